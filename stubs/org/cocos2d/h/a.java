package org.cocos2d.h;

import android.content.Context;

/**
 * Stand-in for the engine's sound engine: it makes no sound, but resolves the raw resource that it
 * is given (a missing one fails) and keeps the volumes, what plays and whether the music is
 * paused.
 */
public class a
{
	private static a instance;

	// The sound and music volumes, the looped music, the last sound and whether music is paused.
	public Float d;
	public Float e;
	public String f;
	public String g;
	public boolean h;

	public static a a()
	{
		if (instance == null)
		{
			instance = new a();
		}
		return instance;
	}

	public void a(Float volume)
	{
		d = volume;
	}

	public void b(Float volume)
	{
		e = volume;
	}

	public void a(Context context, int rawID)
	{
		g = context.getResources().getResourceEntryName(rawID);
	}

	public void a(Context context, int rawID, boolean loop)
	{
		if (loop)
		{
			f = context.getResources().getResourceEntryName(rawID);
			h = false;
		}
		else
		{
			a(context, rawID);
		}
	}

	public void b()
	{
		h = true;
	}

	public void c()
	{
		h = false;
	}
}
