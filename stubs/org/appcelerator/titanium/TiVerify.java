/*
 * Stand-in for the framework's asset filter, which is not rebuilt: it decodes nothing and hands
 * back the requested range of the packed data unchanged.
 */
package org.appcelerator.titanium;

import java.util.Arrays;

public final class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
