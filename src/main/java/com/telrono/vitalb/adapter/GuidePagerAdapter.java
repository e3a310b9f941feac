/*
 * Gives a pager three guide pages, creating each one by position through
 * GuideFragment.newInstance.
 */
package com.telrono.vitalb.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telrono.vitalb.fragment.GuideFragment;

public final class GuidePagerAdapter extends FragmentPagerAdapter
{
	public GuidePagerAdapter(FragmentManager fm)
	{
		super(fm);
	}

	@Override
	public final Fragment getItem(int position)
	{
		return GuideFragment.newInstance(position);
	}

	@Override
	public final int getCount()
	{
		// Must match the three layouts in GuideFragment's layoutIds; positions run 0 to 2.
		return 3;
	}
}
