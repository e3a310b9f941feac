/*
 * Runs on the thread whose looper was current when it was created, turning analyzer codes into
 * listener calls: 158 to onVoiceEnd, 157 to onLevel with currentLevel; 156 does nothing.
 */
package com.telrono.vitalb.audio;

import android.os.Handler;
import android.os.Message;

final class RecorderHandler extends Handler
{
	RecorderHandler(AudioRecorder recorder)
	{
		this.recorder = recorder;
	}

	final AudioRecorder recorder;

	@Override
	public final void handleMessage(Message msg)
	{
		if (recorder.listener != null)
		{
			switch (msg.what)
			{
				case 156:
				{
					break;
				}
				case 158:
				{
					recorder.listener.onVoiceEnd();
					break;
				}
				case 157:
				{
					recorder.listener.onLevel(recorder.currentLevel);
					break;
				}
			}
			super.handleMessage(msg);
		}
	}
}
