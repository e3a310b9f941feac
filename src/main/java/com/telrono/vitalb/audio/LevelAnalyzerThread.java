/*
 * Consumes recorded chunks while recording is on. Each chunk's peak amplitude is used to detect
 * the start of voice, to report a loudness level and to end recording once the sound falls quiet.
 */
package com.telrono.vitalb.audio;

import java.util.ArrayList;
import java.util.Arrays;

final class LevelAnalyzerThread extends Thread
{
	public LevelAnalyzerThread(AudioRecorder recorder)
	{
		this.recorder = recorder;
	}

	final AudioRecorder recorder;

	@Override
	public final void run()
	{
		while (recorder.recording)
		{
			ArrayList buffersClone;
			synchronized (recorder.buffers)
			{
				// Copies, then empties, the shared list under its lock, so the recording thread
				// can keep appending during analysis.
				buffersClone = (ArrayList) recorder.buffers.clone();
				recorder.buffers.clear();
			}
			int i = 0;
			while (i < buffersClone.size())
			{
				short buffer[] = (short[]) buffersClone.get(i);
				if (buffer == null || buffer.length == 0)
				{
					break;
				}
				// Sorting puts the most negative sample first and the most positive last, so the
				// larger absolute value of the two is the peak.
				Arrays.sort(buffer);
				int maxVolume = Math.max(Math.abs(buffer[0]), Math.abs(buffer[buffer.length - 1]));
				if (!recorder.voiceDetected && maxVolume >= DeviceConfig.loudThreshold)//param. start to voice recording
				{
					recorder.voiceDetected = true;
					recorder.handler.sendEmptyMessage(156);
				}
				if (recorder.voiceDetected)
				{
					if (maxVolume > DeviceConfig.quietThreshold)//param. stop to voice recording
					{
						// Louder peaks map to smaller numbers: a peak of 22000 passes 20000 but
						// not 25000, giving 17; a peak below 5000 keeps 10.
						int level = 10;
						if (maxVolume >= 30000)//param. VOICE_LEVEL 15
						{
							level = 15;
						}
						else if (maxVolume >= 25000)//param. VOICE_LEVEL 16
						{
							level = 16;
						}
						else if (maxVolume >= 20000)//param. VOICE_LEVEL 17
						{
							level = 17;
						}
						else if (maxVolume >= 15000)//param. VOICE_LEVEL 18
						{
							level = 18;
						}
						else if (maxVolume >= 10000)//param. VOICE_LEVEL 19
						{
							level = 19;
						}
						else if (maxVolume >= 5000)//param. VOICE_LEVEL 20
						{
							level = 20;
						}
						recorder.pendingLevel = level;
					}
					else
					{
						// Quiet after detection stops both worker loops and posts 158 so the
						// listener gets onVoiceEnd.
						recorder.recording = false;
						recorder.voiceDetected = false;
						recorder.handler.sendEmptyMessage(158);
						synchronized (recorder.buffers)
						{
							recorder.buffers.clear();
						}
						buffersClone.clear();
					}
					if (recorder.recording)
					{
						recorder.currentLevel = recorder.pendingLevel;
						recorder.handler.sendEmptyMessage(157);
					}
				}
				i++;
			}
			buffersClone.clear();
			System.gc();
		}
	}
}
