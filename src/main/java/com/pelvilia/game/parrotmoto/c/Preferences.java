/*
 * Wraps the app's default SharedPreferences in a lazily created singleton whose put and get choose
 * a typed setter or getter from the runtime class of the value. init must run before either,
 * because prefs stays null until then.
 */
package com.pelvilia.game.parrotmoto.c;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Preferences
{
	private SharedPreferences prefs = null;

	private static Preferences instance;

	public static Preferences getInstance()
	{
		if (instance == null)
		{
			instance = new Preferences();
		}
		return instance;
	}

	public void init(Context context)
	{
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Boolean, Integer, Float, Long and String values are stored; a null or any other type stores
	 * nothing, but commit still runs.
	 */
	public void put(String key, Object val)
	{
		SharedPreferences.Editor editor = prefs.edit();

		if (val instanceof Boolean)
		{
			editor.putBoolean(key, (Boolean) val);
		}
		else if (val instanceof Integer)
		{
			editor.putInt(key, (Integer) val);
		}
		else if (val instanceof Float)
		{
			editor.putFloat(key, (Float) val);
		}
		else if (val instanceof Long)
		{
			editor.putLong(key, (Long) val);
		}
		else if (val instanceof String)
		{
			editor.putString(key, (String) val);
		}

		editor.commit();
	}

	public Object get(String key, Object defaultValue)
	{
		// The default's class picks the getter, so get("musicVolume", 0.5f) reads a float; a null
		// or unsupported default is returned as is, without reading prefs.
		Object val = defaultValue;

		if (val instanceof Boolean)
		{
			val = prefs.getBoolean(key, (Boolean) defaultValue);
		}
		else if (val instanceof Integer)
		{
			val = prefs.getInt(key, (Integer) defaultValue);
		}
		else if (val instanceof Float)
		{
			val = prefs.getFloat(key, (Float) defaultValue);
		}
		else if (val instanceof Long)
		{
			val = prefs.getLong(key, (Long) defaultValue);
		}
		else if (val instanceof String)
		{
			val = prefs.getString(key, (String) defaultValue);
		}
		return val;
	}
}
