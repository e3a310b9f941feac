/*
 * Reports share results to the game activity's handler. A completion sends message 0 unless the
 * platform name is the WechatMoments.NAME constant. An error prints the stack trace and sends -1
 * unless the name is the QZone.NAME constant. A cancellation only writes a log entry.
 */
package com.telrono.vitalb;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

final class ShareListener implements PlatformActionListener
{
	ShareListener(GameActivity activity)
	{
		this.activity = activity;
	}

	final GameActivity activity;

	@Override
	public final void onCancel(Platform platform, int action)
	{
		Log.e("", "\u7528\u6237\u53d6\u6d88\u5206\u4eab");
		// cancel by user.
	}

	@Override
	public final void onComplete(Platform platform, int action, HashMap data)
	{
		// The name is compared by reference with the constant, not with equals.
		if (platform.getName() != WechatMoments.NAME)
		{
			activity.handler.sendEmptyMessage(0);
		}
	}

	@Override
	public final void onError(Platform platform, int action, Throwable e)
	{
		e.printStackTrace();
		if (platform.getName() != QZone.NAME)
		{
			activity.handler.sendEmptyMessage(-1);
		}
	}
}
