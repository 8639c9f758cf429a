/*
 * Supplies fixed application metadata to Titanium through the ITiAppInfo getters, each of which
 * returns a constant. The constructor also writes the same runtime settings into both the system
 * and the app property stores, so either store gives matching values when read.
 * DeckPassApplication builds an instance early in onCreate, before it posts the app info.
 */
package org.galdador.deckpass;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

public final class DeckPassAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * Each key is set in both stores with the same value, so a change to one line should be
	 * mirrored in its pair or the stores disagree.
	 */
	public DeckPassAppInfo(TiApplication app) 
	{
		TiProperties systemProperties = app.getSystemProperties();
		TiProperties appProperties = app.getAppProperties();
		systemProperties.setString("ti.deploytype", "production");
		appProperties.setString("ti.deploytype", "production");
		// Selects the V8 runtime, which matches the V8Runtime that DeckPassApplication creates and
		// passes to KrollRuntime.init.
		systemProperties.setString("ti.android.runtime", "v8");
		appProperties.setString("ti.android.runtime", "v8");
		systemProperties.setBool("ti.android.bug2373.finishfalseroot", true);
		appProperties.setBool("ti.android.bug2373.finishfalseroot", true);
		systemProperties.setString("ti.facebook.appid", "YOUR_FACEBOOK_APP_ID");
		appProperties.setString("ti.facebook.appid", "YOUR_FACEBOOK_APP_ID");
		systemProperties.setBool("ti.android.fastdev", false);
		appProperties.setBool("ti.android.fastdev", false);
		// Stored as an int: 32768 bytes, which is 32 KiB.
		systemProperties.setInt("ti.android.threadstacksize", 32768);
		appProperties.setInt("ti.android.threadstacksize", 32768);
	}

	public String getId() 
	{
		return "org.galdador.deckpass";
	}

	public String getName() 
	{
		return "Deck Pass";
	}

	public String getVersion() 
	{
		return "5.0.2";
	}

	public String getPublisher() 
	{
		return "Northwind Aquatics";
	}

	public String getUrl() 
	{
		return "http://www.northwind-aquatics.example";
	}

	public String getCopyright() 
	{
		return "2011 Northwind Aquatics";
	}

	public String getDescription() 
	{
		return "Deck Pass is the official mobile application of Northwind Aquatics.";
	}

	public String getIcon() 
	{
		return "DeckPassAppIcon.png";
	}

	public boolean isAnalyticsEnabled() 
	{
		return true;
	}

	public String getGUID() 
	{
		return "00000000-0000-0000-0000-000000000000";
	}

	/**
	 * Not fullscreen and nav bar hidden are separate flags, so the status bar can stay while the
	 * nav bar is gone.
	 */
	public boolean isFullscreen() 
	{
		return false;
	}

	public boolean isNavBarHidden() 
	{
		return true;
	}
}
