// Stand-in for ShareSDK's share callback.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener
{
	void onComplete(Platform platform, int action, HashMap data);

	void onError(Platform platform, int action, Throwable e);

	void onCancel(Platform platform, int action);
}
