/*
 * Builds the one screen in onCreate: preferences load first, the engine's view and an ad banner
 * share one FrameLayout, sound starts, an interstitial is requested, and a receiver for the app's
 * own broadcast is registered before scene 0 is requested. That broadcast is the only code that
 * later shows, hides or moves the banner.
 */
package com.pelvilia.game.parrotmoto;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelvilia.game.parrotmoto.c.Preferences;
import com.pelvilia.game.parrotmoto.c.SceneNavigator;
import com.pelvilia.game.parrotmoto.c.SoundManager;

import org.cocos2d.e.c;

/**
 * The start: sets up preferences, the engine, sound and ads, then shows the main menu.
 */
public class MXMayhemLiteActivity extends Activity
{
	/**
	 * Set first in onCreate and never cleared here, so it holds the latest activity.
	 */
	public static Activity instance;
	public static int gamesPlayed;
	public static boolean fullScreenAdPending;
	public static InterstitialAd fullScreenAd;

	/**
	 * Added after the engine's view, so it draws above the game.
	 */
	AdView banner;

	/**
	 * Shows ("isShow" "1") or hides ("0") the banner, at the top ("gravity" "1") or bottom ("0").
	 */
	private final BroadcastReceiver adsReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// No extra, or any value but "1", hides it, since equals is false for null.
			boolean show = "1".equals(intent.getStringExtra("isShow"));
			banner.setVisibility(show ? View.VISIBLE : View.GONE);
			int gravity = "1".equals(intent.getStringExtra("gravity")) ? Gravity.TOP : Gravity.BOTTOM;
			banner.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		instance = this;
		// SoundManager.init reads the saved volumes, so preferences come first.
		Preferences.getInstance().init(this);

		FrameLayout content = new FrameLayout(this);
		content.addView(c.e().a(this));
		banner = new AdView(this);
		content.addView(banner);
		setContentView(content);

		SoundManager.getInstance().init(this);
		SoundManager.getInstance().playSoundLooped(10, true);

		fullScreenAd = new InterstitialAd(this);
		fullScreenAd.loadAd();
		fullScreenAdPending = true;
		// Not exported, so other apps' broadcasts are ignored; registered before scene 0 so that
		// any broadcast its start sends is caught.
		registerReceiver(adsReceiver, new IntentFilter("com.ebrothers.pelvilia.ads"),
				Context.RECEIVER_NOT_EXPORTED);

		SceneNavigator.getInstance().switchScene(0);
	}

	@Override
	protected void onDestroy()
	{
		unregisterReceiver(adsReceiver);
		super.onDestroy();
	}
}
