package com.telrono.vitalb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.telrono.vitala.R;
import com.telrono.vitalb.GameActivity;
import com.telrono.vitalb.util.AppPreferences;

public final class GuideFragment extends Fragment implements View.OnClickListener
{
	private int position;

	public static GuideFragment newInstance(int position)
	{
		GuideFragment fragment = new GuideFragment();
		Bundle args = new Bundle();
		args.putInt("position_key", position);
		// arguments may only be set before the fragment becomes active
		if (fragment.f >= 0)
		{
			throw new IllegalStateException("Fragment already active");
		}
		fragment.h = args;
		return fragment;
	}

	@Override
	public final View a(LayoutInflater inflater, ViewGroup container)
	{
		ViewGroup rootView = (ViewGroup) inflater.inflate(layoutIds[position], container, false);
		if (position == 2)
		{
			Button button = (Button) rootView.findViewById(R.id.btn_enter);
			button.setOnClickListener(this);
		}
		return rootView;
	}

	private int[] layoutIds = {
		R.layout.layout_guide_f1, R.layout.layout_guide_f2, R.layout.layout_guide_f3
	};

	@Override
	public final void a(Bundle savedInstanceState)
	{
		super.a(savedInstanceState);
		Bundle args = h;
		if (args != null)
		{
			position = args.getInt("position_key");
		}
		if (savedInstanceState != null && savedInstanceState.containsKey("position_key"))
		{
			position = savedInstanceState.getInt("position_key");
		}
	}

	@Override
	public final void b(Bundle outState)
	{
		super.b(outState);
		outState.putInt("position_key", position);
	}

	@Override
	public final void onClick(View v)
	{
		AppPreferences.getInstance(t).preferences.edit().putBoolean("hasguide", true).commit();
		Intent intent = new Intent();
		intent.setClass(t, GameActivity.class);
		if (t == null)
		{
			throw new IllegalStateException("Fragment " + this + " not attached to Activity");
		}
		t.a(intent);
		t.finish();
	}
}
