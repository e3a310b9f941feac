package com.telrono.vitalb.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.m;
import android.support.v4.app.r;

import com.telrono.vitalb.fragment.GuideFragment;

public final class GuidePagerAdapter extends r
{
	public GuidePagerAdapter(m fm)
	{
		super(fm);
	}

	@Override
	public final Fragment a(int position)
	{
		return GuideFragment.newInstance(position);
	}
}
