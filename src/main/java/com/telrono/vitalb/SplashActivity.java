/*
 * Launch screen that fades its view in from 0.3 to full alpha over two seconds while
 * SplashLoadTask runs loadInBackground, which applies DeviceConfig's device profile. Per AppTest
 * it then opens the guide or the game and finishes.
 */
package com.telrono.vitalb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.telrono.vitala.R;
import com.telrono.vitalb.audio.DeviceConfig;

public final class SplashActivity extends Activity
{
	@Override
	protected final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		View view = View.inflate(this, R.layout.activity_splash, null);
		setContentView(view);
		AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
		animation.setDuration(2000);
		animation.setAnimationListener(new SplashAnimationListener(this));
		view.startAnimation(animation);
		new SplashLoadTask(this).execute();
	}

	void loadInBackground()
	{
		DeviceConfig.applyDeviceProfile();
	}
}
