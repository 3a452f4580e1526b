/*
 * Maps game sound numbers to raw audio resources and plays them through the org.cocos2d.h.a
 * singleton, which also receives the music and effect volumes. init loads the saved volumes from
 * Preferences, so Preferences.init must have run first; setMusicVolume and setSoundVolume pass new
 * volumes on without saving them.
 */
package com.pelvilia.game.parrotmoto.c;

import android.content.Context;

import com.pelvilia.game.parrotmoto.R;
import com.pelvilia.game.parrotmoto.a.GameLog;

import org.cocos2d.e.c;

import java.util.HashMap;
import java.util.Map;

public class SoundManager
{
	/**
	 * Filled only by the constructor; just 0, 7, 8, 10 and 13 have entries.
	 */
	private static Map<Integer, Integer> soundIds;
	/**
	 * The single instance of this class.
	 */
	private static SoundManager instance;

	private SoundManager()
	{
		soundIds = new HashMap<>();

		// sound id -> raw resource
		soundIds.put(0, R.raw.bike_brake_1);
		soundIds.put(7, R.raw.click1);
		soundIds.put(8, R.raw.constant_speed1_2);
		soundIds.put(10, R.raw.menu_music);
		soundIds.put(13, R.raw.pain_3);
	}

	public static SoundManager getInstance()
	{
		if (instance == null)
		{
			instance = new SoundManager();
		}
		return instance;
	}

	private void loadVolumes()
	{
		org.cocos2d.h.a soundEngine = org.cocos2d.h.a.a();

		// The Float defaults make Preferences read floats, and each volume is 0.5 when nothing is
		// saved.
		float musicValue = (Float) Preferences.getInstance().get("musicVolume", 0.5f);
		soundEngine.b(musicValue);

		float soundValue = (Float) Preferences.getInstance().get("soundVolume", 0.5f);

		soundEngine.a(soundValue);
	}

	public void init(Context context)
	{
		loadVolumes();
	}

	public void playSound(int soundID)
	{
		// Exceptions from lookup or playback are caught and logged here, whereas playSoundLooped
		// lets them propagate.
		try
		{
			// An unknown number is logged and ignored.
			if (!soundIds.containsKey(soundID))
			{
				GameLog.log("game", "sound source null");
				return;
			}
			int rawID = soundIds.get(soundID);
			Context context = c.e().b();
			org.cocos2d.h.a.a().a(context, rawID);
		}
		catch (Exception ex)
		{
			GameLog.logError("SoundManager", ex);
		}
	}

	public void playSoundLooped(int soundID, boolean active)
	{
		if (!soundIds.containsKey(soundID))
		{
			GameLog.log("game", "sound source null");
			return;
		}

		int rawID = soundIds.get(soundID);
		Context context = c.e().b();
		org.cocos2d.h.a.a().a(context, rawID, active);
	}

	public void setMusicVolume(Float vol)
	{
		org.cocos2d.h.a.a().b(vol);
	}

	public void setSoundVolume(Float vol)
	{
		org.cocos2d.h.a.a().a(vol);
	}

	public void pauseMusic()
	{
		org.cocos2d.h.a.a().b();
	}

	public void resumeMusic()
	{
		org.cocos2d.h.a.a().c();
	}
}
