/*
 * Shows the guide pages in a ViewPager fed by GuidePagerAdapter through the support fragment
 * manager; AppTest finds three pages, the last holding the enter button.
 */
package com.telrono.vitalb;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.telrono.vitala.R;
import com.telrono.vitalb.adapter.GuidePagerAdapter;

public final class GuideActivity extends FragmentActivity
{
	@Override
	protected final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		((ViewPager) findViewById(R.id.pager)).setAdapter(new GuidePagerAdapter(getSupportFragmentManager()));
	}
}
