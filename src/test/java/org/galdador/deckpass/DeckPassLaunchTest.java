/*
 * Launches the activity through Robolectric, which first creates the manifest's application, then
 * checks what startup left behind: the app info, both property stores, the registered external
 * modules and their module infos, the stylesheet, the window's title feature and the script handed
 * to the runtime.
 */
package org.galdador.deckpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;

import facebook.FacebookBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ti.barcode.BarcodeBootstrap;

/**
 * Starts the app as Android does: the manifest's application, then its launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class DeckPassLaunchTest
{
	@Test
	public void launch()
	{
		// setup() takes the activity through create, start and resume, so every startup step has
		// run before the checks.
		DeckPassActivity activity = Robolectric.buildActivity(DeckPassActivity.class).setup().get();
		DeckPassApplication app = (DeckPassApplication) activity.getApplication();
		assertTrue(app.getAppInfo() instanceof DeckPassAppInfo);

		// Both stores must hold the same values; each is read directly as the SharedPreferences
		// file of that name.
		for (String store : new String[] { "system", "app" }) {
			SharedPreferences prefs = app.getSharedPreferences(store, Context.MODE_PRIVATE);
			assertEquals("production", prefs.getString("ti.deploytype", null));
			assertEquals("v8", prefs.getString("ti.android.runtime", null));
			assertTrue(prefs.getBoolean("ti.android.bug2373.finishfalseroot", false));
			assertEquals("YOUR_FACEBOOK_APP_ID", prefs.getString("ti.facebook.appid", null));
			// Read through getAll so that a missing key gives null and fails, where getBoolean
			// would default to false.
			assertEquals(Boolean.FALSE, prefs.getAll().get("ti.android.fastdev"));
			assertEquals(32768, prefs.getInt("ti.android.threadstacksize", 0));
		}

		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertSame(BarcodeBootstrap.class, runtime.getExternalModule("ti.barcode"));
		assertSame(FacebookBootstrap.class, runtime.getExternalModule("facebook"));
		assertNotNull(KrollModule.getCustomModuleInfo("ti.barcode"));
		assertNotNull(KrollModule.getCustomModuleInfo("facebook"));
		assertTrue(app.getStylesheet() instanceof ApplicationStylesheet);

		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// The runtime stub only records the source it is handed, so this compares it with a fresh
		// read of app.js.
		assertEquals(new AssetCryptImpl().readAsset("app.js"), runtime.getModuleSource());
	}
}
