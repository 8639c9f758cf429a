/*
 * Starts the Titanium application. After base setup, it installs the app metadata, an asset
 * decryptor, a V8 runtime with two external modules, and the stylesheet. It then records
 * descriptive info for those modules. Each field is assigned before the post call that follows it,
 * and the runtime is initialised before postOnCreate.
 */
package org.galdador.deckpass;

import facebook.FacebookBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.barcode.BarcodeBootstrap;

public final class DeckPassApplication extends TiApplication 
{
	private static final String TAG = "DeckPassApplication";
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		
		appInfo = new DeckPassAppInfo(this);
		postAppInfo();

		// Installed before KrollRuntime.init, so it is in place before the runtime starts.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		V8Runtime v8 = new V8Runtime();
		// Each module id is bound to its bootstrap class on the runtime instance, which must
		// happen before that instance is passed to init.
		v8.addExternalModule("ti.barcode", BarcodeBootstrap.class);
		v8.addExternalModule("facebook", FacebookBootstrap.class);

		KrollRuntime.init(this, v8);
				
		stylesheet = new ApplicationStylesheet();
		postOnCreate();

		// Descriptive records only; the second argument repeats the id registered with
		// addExternalModule above.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"barcode", 
			"ti.barcode", 
			"fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", 
			"2.3.0", 
			"Lets you process 1D/2D barcodes.", 
			"Alex Morgan & Jamie Reed / Appcelerator", 
			"Appcelerator Commercial License", 
			"Copyright (c) 2010-2011 by Appcelerator, Inc."
		));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"Facebook", 
			"facebook", 
			"e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", 
			"3.0.2", 
			"Allows facebook integration for Titanium apps", 
			"Sam Carter", 
			"Apache Public License v2", 
			"Copyright (c) 2009-2013 by Appcelerator, Inc."
		));
	}

	/**
	 * The empty body replaces the base implementation, so no module check runs here.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) 
	{
	}
}
