/*
 * Starts the shared recorder, reads sample chunks into the recorder's buffer list until recording
 * is cleared, then stops capture.
 */
package com.telrono.vitalb.audio;

final class RecordingThread extends Thread
{
	public RecordingThread(AudioRecorder recorder)
	{
		this.recorder = recorder;
	}

	final AudioRecorder recorder;

	@Override
	public final void run()
	{
		try
		{
			recorder.recorder.startRecording();
			while (recorder.recording)
			{
				short buffer[] = new short[recorder.bufferSize];
				int audioRead = recorder.recorder.read(buffer, 0, recorder.bufferSize);
				// Copies only the samples actually read, so the analyzer sees the true chunk
				// length.
				short samples[] = new short[audioRead];
				System.arraycopy(buffer, 0, samples, 0, audioRead);
				synchronized (recorder.buffers)
				{
					recorder.buffers.add(samples);
				}
			}
			recorder.recorder.stop();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
