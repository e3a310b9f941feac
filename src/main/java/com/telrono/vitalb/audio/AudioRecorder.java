/*
 * Owns a mono, 16-bit, 44.1 kHz microphone recorder and the state that two worker threads share.
 * RecordingThread appends sample arrays to buffers, and LevelAnalyzerThread drains them, sets
 * levels and posts messages to a handler that calls the listener. start() launches both threads;
 * stop() ends their loops and releases the recorder, which is created only in the constructor.
 */
package com.telrono.vitalb.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

import java.util.ArrayList;

public final class AudioRecorder
{
	// recorder parameters
	private static int source = MediaRecorder.AudioSource.MIC;
	private static int sampleRate = 44100;
	private static int channelConfig = AudioFormat.CHANNEL_IN_MONO;
	private static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
	/**
	 * Minimum size the platform reports for these parameters; it sizes the recorder and is each
	 * read's sample count.
	 */
	int bufferSize;

	public void setListener(RecorderListener listener)
	{
		this.listener = listener;
	}

	RecorderListener listener;
	@SuppressLint("HandlerLeak")
	Handler handler = new RecorderHandler(this);
	/**
	 * Holds short[] chunks awaiting analysis; every access synchronizes on the list itself.
	 */
	ArrayList buffers = new ArrayList();

	boolean voiceDetected = false;
	int pendingLevel;
	int currentLevel;
	boolean recording = false;
	public AudioRecord recorder;

	public AudioRecorder()
	{
		bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
		recorder = new AudioRecord(source, sampleRate, channelConfig, audioFormat, bufferSize);
	}

	public void start()
	{
		recording = true;
		pendingLevel = 0;
		new RecordingThread(this).start();
		new LevelAnalyzerThread(this).start();
	}

	public void stop()
	{
		recording = false;
		voiceDetected = false;
		synchronized (buffers)
		{
			buffers.clear();
		}
		if (recorder != null)
		{
			try
			{
				recorder.release();
			}
			catch (IllegalStateException e)
			{
				e.printStackTrace();
			}
		}
	}
}
