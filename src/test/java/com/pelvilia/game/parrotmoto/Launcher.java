/*
 * Starts the activity under Robolectric and lets one second of main-looper frames run. It then
 * prints the current scene number, the running scene's node tree, whether the banner shows and
 * where, and two fields of the engine's audio object.
 */
package com.pelvilia.game.parrotmoto;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvilia.game.parrotmoto.c.SceneNavigator;

import org.cocos2d.e.c;
import org.cocos2d.h.a;
import org.cocos2d.layers.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start (mvn -q test -Dtest=Launcher): runs the game for a second and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher
{
	@Test
	public void start()
	{
		MXMayhemLiteActivity activity =
				Robolectric.buildActivity(MXMayhemLiteActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		System.out.println("scene " + SceneNavigator.currentScene + ":");
		print(c.e().a(), "  ");
		// With no broadcast yet, this is FrameLayout's unset gravity of -1, printed as bottom.
		int gravity = ((FrameLayout.LayoutParams) activity.banner.getLayoutParams()).gravity;
		System.out.println("banner: " + (activity.banner.getVisibility() == View.VISIBLE
				? "shown" : "hidden") + " at the " + (gravity == Gravity.TOP ? "top" : "bottom"));
		System.out.println("music: " + a.a().f + (a.a().h ? ", paused" : ", playing"));
	}

	/**
	 * Depth first, two more spaces per level; a named node shows its name after its class.
	 */
	private static void print(CCNode node, String indent)
	{
		System.out.println(indent + node.getClass().getSimpleName()
				+ (node.name == null ? "" : " " + node.name));
		for (CCNode child : node.getChildren())
		{
			print(child, indent + "  ");
		}
	}
}
