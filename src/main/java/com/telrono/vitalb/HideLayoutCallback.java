/*
 * Hides a stored relative layout when the interface method a() is invoked.
 */
package com.telrono.vitalb;

import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.mobads.c;

final class HideLayoutCallback implements c
{
	private final RelativeLayout layout;

	HideLayoutCallback(GameActivity activity, RelativeLayout layout)
	{
		this.activity = activity;
		this.layout = layout;
	}

	final GameActivity activity;

	@Override
	public final void a()
	{
		// INVISIBLE keeps the layout's space in its parent, unlike GONE.
		layout.setVisibility(View.INVISIBLE);
	}
}
