/*
 * Sends messages to Log.i, and sends exceptions to Log.e with their text and stack trace.
 */
package com.pelvilia.game.parrotmoto.a;

import android.util.Log;

public class GameLog
{
	public static void log(String tag, String message)
	{
		Log.i(tag, message);
	}

	public static void logError(String tag, Exception exception)
	{
		Log.e(tag, String.valueOf(exception), exception);
	}
}
