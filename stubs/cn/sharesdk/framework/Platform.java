// Stand-in for ShareSDK's platform: no network is reached, a share completes at once and tells its listener.
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform
{
	private PlatformActionListener listener;

	public abstract String getName();

	public void setPlatformActionListener(PlatformActionListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Ignores text; ShareSDK's share takes ShareParams instead.
	 */
	public void share(String text)
	{
		if (listener != null)
		{
			listener.onComplete(this, 0, new HashMap());
		}
	}
}
