/*
 * When the splash animation ends, this opens the game screen if the stored "hasguide" flag is set
 * and the guide screen otherwise, then closes the splash activity.
 */
package com.telrono.vitalb;

import android.content.Intent;
import android.view.animation.Animation;

import com.telrono.vitalb.util.AppPreferences;

final class SplashAnimationListener implements Animation.AnimationListener
{
	SplashAnimationListener(SplashActivity activity)
	{
		this.activity = activity;
	}

	final SplashActivity activity;

	@Override
	public final void onAnimationEnd(Animation animation)
	{
		AppPreferences sp = AppPreferences.getInstance(activity);
		Intent intent = new Intent();
		// The flag defaults to false, so a first launch goes to the guide; GuideFragment sets it
		// when the user leaves the guide.
		if (sp.preferences.getBoolean("hasguide", false))
		{
			intent.setClass(activity.getApplicationContext(), GameActivity.class);
		}
		else
		{
			intent.setClass(activity.getApplicationContext(), GuideActivity.class);
		}
		activity.startActivity(intent);
		// Finishing keeps Back from returning to the splash.
		activity.finish();
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
	}
}
