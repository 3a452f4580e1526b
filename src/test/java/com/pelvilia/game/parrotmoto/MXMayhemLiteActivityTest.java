/*
 * Checks three things. The menu's file is the first thing shown. A music volume saved before a
 * second activity starts reaches the engine's audio object along with the menu music. The banner
 * follows scenes 4 and 2 after the menu.
 */
package com.pelvilia.game.parrotmoto;

import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvilia.game.parrotmoto.c.Preferences;
import com.pelvilia.game.parrotmoto.c.SceneNavigator;

import org.cocos2d.e.c;
import org.cocos2d.h.a;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MXMayhemLiteActivityTest extends GameTestBase
{
	@Test
	public void startShowsMenuWithSavedVolumesAndMusic()
	{
		assertEquals("stickmenu.ccb", c.e().a().getChildren().get(0).name);
		// Saved before building a new activity, whose onCreate reads it while starting sound.
		Preferences.getInstance().put("musicVolume", 0.2f);
		Robolectric.buildActivity(MXMayhemLiteActivity.class).setup();
		assertEquals(0.2f, a.a().e, 0);
		assertEquals(0.5f, a.a().d, 0);
		assertEquals("menu_music", a.a().f);
		assertFalse(a.a().h);
	}

	@Test
	public void bannerFollowsEachScene()
	{
		assertBanner(View.VISIBLE, Gravity.TOP);
		SceneNavigator.getInstance().switchScene(4);
		assertBanner(View.GONE, Gravity.BOTTOM);
		SceneNavigator.getInstance().switchScene(2);
		assertBanner(View.VISIBLE, Gravity.BOTTOM);
	}

	private void assertBanner(int visibility, int gravity)
	{
		// One frame lets the scene's broadcast reach the receiver first.
		frames(1);
		assertEquals(visibility, activity.banner.getVisibility());
		assertEquals(gravity, ((FrameLayout.LayoutParams) activity.banner.getLayoutParams()).gravity);
	}
}
