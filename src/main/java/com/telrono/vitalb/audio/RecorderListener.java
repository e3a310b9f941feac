/*
 * Receives loudness levels and the end-of-voice signal from an AudioRecorder.
 */
package com.telrono.vitalb.audio;

public interface RecorderListener
{
	void onLevel(int level);

	void onVoiceEnd();
}
