/*
 * Shows share outcomes as toasts on GameActivity: what 0 shows the shared message, -1 the failure
 * message, and other codes nothing. Created without a Looper, it runs on the creating thread's
 * looper.
 */
package com.telrono.vitalb;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.telrono.vitala.R;

final class ShareHandler extends Handler
{
	ShareHandler(GameActivity activity)
	{
		this.activity = activity;
	}

	final GameActivity activity;

	@Override
	public final void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			case 0:
			{
				Toast.makeText(activity, R.string.shared, Toast.LENGTH_SHORT).show();
				break;
			}
			case -1:
			{
				Toast.makeText(activity, R.string.share_failed, Toast.LENGTH_SHORT).show();
				break;
			}
		}
	}
}
