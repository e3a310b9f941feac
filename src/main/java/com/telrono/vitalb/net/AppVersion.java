/*
 * Reads the installed package's version code from the package manager, returning 1 if the
 * package's own info cannot be found.
 */
package com.telrono.vitalb.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppVersion
{
	public static int getVersionCode(Context context)
	{
		try
		{
			String packageName = context.getPackageName();
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			return packageInfo.versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return 1;
		}
	}
}
