/*
 * Builds the two parameters for an authenticated request. The query string, device identifiers,
 * manufacturer, OS release, app version code and current time are passed to TextCipher.transform
 * in Encode mode with secretKey. The result is sent as "auth" next to "apiid".
 */
package com.telrono.vitalb.net;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public final class AuthParams
{
	public static String apiId = "";
	public static String secretKey = "";

	private static String sign(String queryString)
	{
		try
		{
			return TextCipher.transform(queryString, CipherMode.Encode, secretKey);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
		}
		// On either cipher exception, the signature becomes an empty string rather than an error.
		return "";
	}

	public static ArrayList buildAuthParams(String queryString, Context context)
	{
		String extraParam = String.format("IMEI=%s&IMSI=%s&brand=%s&systemno=%s&applyno=%s", ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId(), ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId(), Build.MANUFACTURER, Build.VERSION.RELEASE, AppVersion.getVersionCode(context));
		// The millisecond time makes the signed text differ on each call, even for the same query.
		String signed = sign(queryString + "&" + extraParam + "&time=" + System.currentTimeMillis());
		ArrayList params = new ArrayList();
		params.add(new BasicNameValuePair("auth", signed));
		params.add(new BasicNameValuePair("apiid", apiId));
		return params;
	}
}
