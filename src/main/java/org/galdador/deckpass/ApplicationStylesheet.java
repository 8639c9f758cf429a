/*
 * Adds nothing to TiStylesheet; the application installs an instance as its stylesheet.
 */
package org.galdador.deckpass;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet
{
}
