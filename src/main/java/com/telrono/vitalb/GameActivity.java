/*
 * Runs a voice-scoring round and shares its result. Start zeroes the score and starts the
 * AudioRecorder. Its onLevel callbacks add each level to the shown score, and onVoiceEnd swaps the
 * number for the result string. The share buttons post that same string through a ShareSDK
 * platform, and onDestroy stops the recorder.
 */
package com.telrono.vitalb;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.baidu.mobads.AdView;
import com.telrono.vitala.R;
import com.telrono.vitalb.audio.AudioRecorder;
import com.telrono.vitalb.audio.RecorderListener;

public final class GameActivity extends Activity implements RecorderListener, View.OnClickListener
{
	/**
	 * Package-visible so code handed this activity can post share outcomes to be shown as toasts.
	 */
	final Handler handler = new ShareHandler(this);
	private AudioRecorder recorder;
	private TextView scoreView;
	private int score;

	@Override
	protected final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		scoreView = (TextView) findViewById(R.id.score);
		findViewById(R.id.start).setOnClickListener(this);
		findViewById(R.id.qzone).setOnClickListener(this);
		findViewById(R.id.moments).setOnClickListener(this);
		RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.ad);
		AdView adView = new AdView(this);
		adView.setListener(new HideLayoutCallback(this, adLayout));
		adLayout.addView(adView);
		recorder = new AudioRecorder();
		recorder.setListener(this);
	}

	@Override
	public final void onClick(View v)
	{
		// Any other click is taken as a share: qzone picks QZone, and every other view picks
		// WechatMoments.
		if (v.getId() == R.id.start)
		{
			score = 0;
			scoreView.setText("0");
			recorder.start();
			return;
		}
		Platform platform = v.getId() == R.id.qzone ? new QZone() : new WechatMoments();
		platform.setPlatformActionListener(new ShareListener(this));
		// The outcome comes back through ShareListener, not as a return value.
		platform.share(getString(R.string.result, score));
	}

	@Override
	public final void onLevel(int level)
	{
		// Levels accumulate: levels 3 then 5 show 3 then 8.
		score += level;
		scoreView.setText(String.valueOf(score));
	}

	@Override
	public final void onVoiceEnd()
	{
		scoreView.setText(getString(R.string.result, score));
	}

	@Override
	protected final void onDestroy()
	{
		recorder.stop();
		super.onDestroy();
	}
}
