/*
 * Round-trips a value of each stored type through Preferences and expects a double to store
 * nothing. It then drives SoundManager and reads what reached the engine's audio object.
 */
package com.pelvilia.game.parrotmoto.c;

import static org.junit.Assert.*;

import com.pelvilia.game.parrotmoto.GameTestBase;

import org.cocos2d.h.a;
import org.junit.Test;

public class PreferencesSoundTest extends GameTestBase
{
	@Test
	public void eachStoredTypeRoundTripsAndOthersWriteNothing()
	{
		// Each default has the value's type but differs from it, so a get that falls back to the
		// default fails the check.
		Object[][] values = {{true, false}, {7, 0}, {0.25f, 0f}, {9L, 0L}, {"text", ""}};
		for (int n = 0; n < values.length; n++)
		{
			Preferences.getInstance().put("key" + n, values[n][0]);
			assertEquals(values[n][0], Preferences.getInstance().get("key" + n, values[n][1]));
		}
		Preferences.getInstance().put("double", 1.5);
		assertEquals("none", Preferences.getInstance().get("double", "none"));
	}

	@Test
	public void playsKnownSoundsAndSetsEachChannel()
	{
		SoundManager sound = SoundManager.getInstance();
		sound.playSound(7);
		// Id 99 is expected to play nothing, leaving what 7 and onCreate's looped sound set.
		sound.playSound(99);
		sound.playSoundLooped(99, true);
		assertEquals("click1", a.a().g);
		assertEquals("menu_music", a.a().f);

		sound.setMusicVolume(0.1f);
		sound.setSoundVolume(0.9f);
		assertEquals(0.1f, a.a().e, 0);
		assertEquals(0.9f, a.a().d, 0);
		sound.pauseMusic();
		assertTrue(a.a().h);
		sound.resumeMusic();
		assertFalse(a.a().h);
	}
}
