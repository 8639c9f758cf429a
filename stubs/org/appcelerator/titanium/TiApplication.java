/*
 * Stand-in for the framework's application class (the framework is served by no registry):
 * it holds the two property stores and keeps the app info and stylesheet that the app posts.
 */
package org.appcelerator.titanium;

import android.app.Application;

public abstract class TiApplication extends Application
{
	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	private TiProperties systemProperties;
	private TiProperties appProperties;
	private ITiAppInfo postedAppInfo;
	private TiStylesheet postedStylesheet;

	@Override
	public void onCreate()
	{
		super.onCreate();
		systemProperties = new TiProperties(this, "system");
		appProperties = new TiProperties(this, "app");
	}

	public TiProperties getSystemProperties()
	{
		return systemProperties;
	}

	public TiProperties getAppProperties()
	{
		return appProperties;
	}

	protected void postAppInfo()
	{
		postedAppInfo = appInfo;
	}

	protected void postOnCreate()
	{
		postedStylesheet = stylesheet;
	}

	public ITiAppInfo getAppInfo()
	{
		return postedAppInfo;
	}

	public TiStylesheet getStylesheet()
	{
		return postedStylesheet;
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
