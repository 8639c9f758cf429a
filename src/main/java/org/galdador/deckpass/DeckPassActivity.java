/*
 * Adds nothing to TiRootActivity, so the root activity behaves as the framework's own.
 */
package org.galdador.deckpass;

import org.appcelerator.titanium.TiRootActivity;

public final class DeckPassActivity extends TiRootActivity
{
}
