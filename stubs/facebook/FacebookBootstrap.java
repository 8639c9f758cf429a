/*
 * Stand-in for the sign-in add-on module's bootstrap (a sign-in service, not rebuilt).
 */
package facebook;

public final class FacebookBootstrap
{
}
