/*
 * Puts back the static stage, game-count and control-mode fields, which keep their values between
 * tests, then builds and starts the activity so each test opens on the main menu. frames runs the
 * engine's frame loop by advancing Robolectric's paused main looper, and touch presses the
 * engine's view where a node sits.
 */
package com.pelvilia.game.parrotmoto;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.pelvilia.game.parrotmoto.c.SceneNavigator;
import com.pelvilia.game.parrotmoto.layers.PhysicsLayer;

import org.cocos2d.e.c;
import org.cocos2d.layers.CCNode;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the game as the host does, from a clean stage and control state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase
{
	protected MXMayhemLiteActivity activity;

	@Before
	public void start()
	{
		SceneNavigator.stageNumber = 1;
		SceneNavigator.currentStage = 1;
		MXMayhemLiteActivity.gamesPlayed = 0;
		PhysicsLayer.controlMode = 2;
		activity = Robolectric.buildActivity(MXMayhemLiteActivity.class).setup().get();
	}

	protected static void frames(int count)
	{
		// 16 ms per frame matches the director's delay, so about count frames run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16 * count));
	}

	/**
	 * Touches the engine's view on the node's position.
	 */
	protected void touch(int action, CCNode node)
	{
		// Flips the node's bottom-left y back to the view's top-left y.
		float y = c.e().f().b - node.getPosition().b;
		((ViewGroup) activity.banner.getParent()).getChildAt(0)
				.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, node.getPosition().a, y, 0));
	}
}
