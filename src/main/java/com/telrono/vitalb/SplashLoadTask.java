/*
 * Runs the splash activity's loadInBackground on the AsyncTask worker thread and returns no
 * result.
 */
package com.telrono.vitalb;

import android.os.AsyncTask;

final class SplashLoadTask extends AsyncTask
{
	SplashLoadTask(SplashActivity activity)
	{
		this.activity = activity;
	}

	final SplashActivity activity;

	@Override
	protected final Object doInBackground(Object... params)
	{
		activity.loadInBackground();
		return null;
	}
}
