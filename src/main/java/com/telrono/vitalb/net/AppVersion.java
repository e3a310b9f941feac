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
			String mPackageName = context.getPackageName();
			PackageInfo mPackageInfo = context.getPackageManager().getPackageInfo(mPackageName, 0);
			return mPackageInfo.versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return 1;
		}
	}
}
