/*
 * Checks that the asset reader installed at startup returns each packed asset only for its exact
 * path.
 */
package org.galdador.deckpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reads packed assets as the started app does, through the reader it installs.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	@Test
	public void readsTableRangesByExactPath()
	{
		assertEquals(224, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(15264, KrollAssetHelper.readAsset("usas/functions/functions.js").length());
		// Lookup is by exact string, so a leading slash or a change of case finds no asset and
		// gives null.
		assertNull(KrollAssetHelper.readAsset("/app.js"));
		assertNull(KrollAssetHelper.readAsset("App.js"));
	}
}
