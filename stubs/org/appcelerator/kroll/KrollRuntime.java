/*
 * Stand-in for the framework's script runtime: it keeps the instance it is initialised with and
 * the source it is handed. No JavaScript engine is rebuilt, so nothing is run.
 */
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	private String moduleSource;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public void runModule(String source)
	{
		moduleSource = source;
	}

	public String getModuleSource()
	{
		return moduleSource;
	}
}
