/*
 * Stand-in for the framework's logger: it writes to Android's log.
 */
package org.appcelerator.kroll.common;

public final class Log
{
	public static int e(String tag, String msg, Throwable t)
	{
		return android.util.Log.e(tag, msg, t);
	}
}
