/*
 * Stand-in for the framework's root activity: the host's part of the launch only. It lets the
 * application verify its modules, applies the posted app info to the window, and hands app.js,
 * read through the installed asset reader, to the runtime.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		TiApplication app = (TiApplication) getApplication();
		app.verifyCustomModules(this);

		ITiAppInfo appInfo = app.getAppInfo();
		if (appInfo.isFullscreen()) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (appInfo.isNavBarHidden()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		super.onCreate(savedInstanceState);

		KrollRuntime.getInstance().runModule(KrollAssetHelper.readAsset("app.js"));
	}
}
