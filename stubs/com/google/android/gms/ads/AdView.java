package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view, not the ad service: it fetches and shows nothing.
 */
public class AdView extends View
{
	/**
	 * A plain View here; the SDK's AdView is a ViewGroup.
	 */
	public AdView(Context context)
	{
		super(context);
	}
}
