/*
 * Shows one of three guide layouts chosen by a position, which comes from the arguments and is
 * kept across state saves. The last page's enter button marks the guide as seen and opens the game
 * screen.
 */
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

	/**
	 * Keeping the position in arguments lets the framework recreate the fragment with it; a bare
	 * instance would start at 0.
	 */
	public static GuideFragment newInstance(int position)
	{
		GuideFragment fragment = new GuideFragment();
		Bundle args = new Bundle();
		args.putInt("position_key", position);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Position must be 0 to 2 to index layoutIds.
		ViewGroup rootView = (ViewGroup) inflater.inflate(layoutIds[position], container, false);
		// Only the third page has the enter button wired.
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
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null)
		{
			position = args.getInt("position_key");
		}
		// A saved position, when present, overrides the argument.
		if (savedInstanceState != null && savedInstanceState.containsKey("position_key"))
		{
			position = savedInstanceState.getInt("position_key");
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putInt("position_key", position);
	}

	@Override
	public final void onClick(View v)
	{
		// commit() writes synchronously, so the flag is stored before the splash screen checks it
		// on a later launch.
		AppPreferences.getInstance(getActivity()).preferences.edit().putBoolean("hasguide", true).commit();
		Intent intent = new Intent();
		intent.setClass(getActivity(), GameActivity.class);
		startActivity(intent);
		getActivity().finish();
	}
}
