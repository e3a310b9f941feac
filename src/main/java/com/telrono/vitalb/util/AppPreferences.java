/*
 * Synchronized lazy singleton over the private "vital" SharedPreferences; only the first call's
 * Context is used, through its application context, so later arguments are ignored.
 */
package com.telrono.vitalb.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences
{
	private static AppPreferences instance;

	public final SharedPreferences preferences;

	private AppPreferences(Context context)
	{
		preferences = context.getSharedPreferences("vital", Context.MODE_PRIVATE);
	}

	public static synchronized AppPreferences getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new AppPreferences(context.getApplicationContext());
		}
		return instance;
	}
}
