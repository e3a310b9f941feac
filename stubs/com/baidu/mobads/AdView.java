// Stand-in for the Baidu ad SDK's banner: a plain box with the word AD; a click closes it and tells its listener. No ads are fetched.
package com.baidu.mobads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView implements View.OnClickListener
{
	private c listener;

	public AdView(Context context)
	{
		super(context);
		setText("AD");
		setTextColor(0xFF000000);
		setBackgroundColor(0xFFFFD54F);
		setGravity(Gravity.CENTER);
		setOnClickListener(this);
	}

	public void setListener(c listener)
	{
		this.listener = listener;
	}

	@Override
	public void onClick(View v)
	{
		setVisibility(GONE);
		if (listener != null)
		{
			listener.a();
		}
	}
}
