/*
 * Joins a map's entries into key=value pairs, each one prefixed by "&", in the map's iteration
 * order.
 */
package com.telrono.vitalb.net;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

public final class MapQuery
{
	public static String toQueryString(HashMap map)
	{
		StringBuilder outBuf = new StringBuilder();
		outBuf.append("");
		Iterator entries = map.entrySet().iterator();
		while (entries.hasNext())
		{
			Entry entry = (Entry) entries.next();
			// For example, {a=1, b=2} may give "&a=1&b=2"; values are appended as they are,
			// without encoding.
			outBuf.append("&");
			outBuf.append(entry.getKey());
			outBuf.append("=");
			outBuf.append(entry.getValue());
		}
		return outBuf.toString();
	}
}
