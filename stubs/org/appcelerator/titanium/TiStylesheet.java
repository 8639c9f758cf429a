/*
 * Stand-in for the framework's stylesheet base class; the app's stylesheet is empty.
 */
package org.appcelerator.titanium;

public class TiStylesheet
{
}
