package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's full-screen ad, not the ad service: it fetches nothing, is loaded as
 * soon as it is asked to load, and counts the times it was shown.
 */
public class InterstitialAd
{
	private boolean loaded;

	/**
	 * How many times it was shown.
	 */
	public int shown;

	public InterstitialAd(Context context)
	{
	}

	/**
	 * Loaded at once; the SDK loads asynchronously from an AdRequest.
	 */
	public void loadAd()
	{
		loaded = true;
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		shown++;
	}
}
