/*
 * Switches to scene 2, drives the game through the engine's view, and reads the Box2D world, the
 * sprites and the static game fields. Nodes are found by index. Scene children 0 to 3 are the
 * background, physics, menu and control layers. Physics holds the loader, then the bike. Menu
 * holds pause, resume and restart, then the completion sprite. Control holds speed, brake, tilt
 * back and tilt fore. Any change to those orders breaks these tests.
 */
package com.pelvilia.game.parrotmoto.d;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.*;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;
import com.pelvilia.game.parrotmoto.GameTestBase;
import com.pelvilia.game.parrotmoto.MXMayhemLiteActivity;
import com.pelvilia.game.parrotmoto.c.Preferences;
import com.pelvilia.game.parrotmoto.c.SceneNavigator;
import com.pelvilia.game.parrotmoto.e.BikePhysics;
import com.pelvilia.game.parrotmoto.layers.BackgroundLayer;
import com.pelvilia.game.parrotmoto.layers.ControlLayer;
import com.pelvilia.game.parrotmoto.layers.MenuLayer;
import com.pelvilia.game.parrotmoto.layers.PhysicsLayer;

import org.cocos2d.e.c;
import org.cocos2d.e.k;
import org.cocos2d.e.m;
import org.cocos2d.h.a;
import org.cocos2d.layers.CCNode;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class GameSceneTest extends GameTestBase
{
	private GameScene scene;

	@Before
	public void startGame()
	{
		SceneNavigator.getInstance().switchScene(2);
		scene = (GameScene) c.e().a();
	}

	private CCNode node(int layer, int child)
	{
		return scene.getChildren().get(layer).getChildren().get(child);
	}

	private BikePhysics bike()
	{
		// PhysicsLayer adds the loader first, so the bike is child 1.
		return (BikePhysics) node(1, 1);
	}

	@Test
	public void stacksLayersAndKeepsSheetsOnlyForAnotherGame()
	{
		List<CCNode> layers = scene.getChildren();
		assertTrue(layers.get(0) instanceof BackgroundLayer && layers.get(1) instanceof PhysicsLayer
				&& layers.get(2) instanceof MenuLayer && layers.get(3) instanceof ControlLayer);
		assertEquals(6, bike().getBikeBody().getWorld().getBodyCount());
		assertEquals(2, bike().getBikeBody().getWorld().getJointCount());
		String[] sheets = {"parrotpause", "parrotrider", "parrothelp"};
		// Restarting must keep the three sheets cached; going to the menu must drop them from both
		// caches.
		SceneNavigator.getInstance().restartStage();
		for (String sheet : sheets)
		{
			assertTrue(k.a().c(sheet + ".plist") && m.a().c(sheet + ".png"));
		}
		SceneNavigator.getInstance().switchScene(0);
		for (String sheet : sheets)
		{
			assertFalse(k.a().c(sheet + ".plist") || m.a().c(sheet + ".png"));
		}
	}

	@Test
	public void speedUpRampsRearWheelAndBrakeStopsIt()
	{
		touch(ACTION_DOWN, node(3, 0));
		frames(30);
		float spin = bike().getRearTire().getAngularVelocity();
		// Box2D counts counter-clockwise as positive, so a rear wheel driving the bike right spins
		// negative.
		assertTrue(spin < -25);
		// Thirty more held frames, a one-frame release and a new press must leave the spin below
		// the frame-30 reading, so releasing does not reset the ramp.
		frames(30);
		touch(ACTION_UP, node(3, 0));
		frames(1);
		touch(ACTION_DOWN, node(3, 0));
		frames(1);
		assertTrue(bike().getRearTire().getAngularVelocity() < spin);
		touch(ACTION_UP, node(3, 0));
		touch(ACTION_DOWN, node(3, 1));
		frames(2);
		assertEquals(0, bike().getRearTire().getAngularVelocity(), 0);
	}

	@Test
	public void leansByTiltButtonsLeanInputOrSplitLeanInput()
	{
		Body body = bike().getBikeBody();
		touch(ACTION_DOWN, node(3, 2));
		frames(2);
		assertEquals(3.2f, body.getAngularVelocity(), 0.01f);
		touch(ACTION_UP, node(3, 2));
		touch(ACTION_DOWN, node(3, 3));
		frames(2);
		assertEquals(-3.2f, body.getAngularVelocity(), 0.01f);
		touch(ACTION_UP, node(3, 3));

		// With the buttons released, the static inputs alone lean the body, with a sign opposite
		// to the input: 5 gives -2 and -5 gives 2.
		PhysicsLayer.controlMode = 0;
		PhysicsLayer.leanInput = 5;
		frames(2);
		assertEquals(-2f, body.getAngularVelocity(), 0.01f);
		PhysicsLayer.controlMode = 1;
		PhysicsLayer.splitLeanInput = -5;
		frames(2);
		assertEquals(2f, body.getAngularVelocity(), 0.01f);
	}

	@Test
	public void pauseStopsWorldAndResumeGoesOn()
	{
		touch(ACTION_DOWN, node(2, 0));
		// Read after the press, so any change would come from a step taken while paused.
		float y = bike().getBikeBody().getPosition().y;
		frames(10);
		assertEquals(y, bike().getBikeBody().getPosition().y, 0);
		assertTrue(a.a().h);
		assertFalse(node(2, 0).getVisible());

		touch(ACTION_DOWN, node(2, 1));
		frames(10);
		assertNotEquals(y, bike().getBikeBody().getPosition().y);
		assertTrue(node(2, 0).getVisible() && !node(2, 1).getVisible() && !a.a().h);
	}

	@Test
	public void restartShowsLoadingThenANewGame()
	{
		// Restart reacts only while shown, so pause is pressed first.
		touch(ACTION_DOWN, node(2, 0));
		touch(ACTION_DOWN, node(2, 2));
		assertFalse(scene.getChildren().get(2).getVisible());
		assertEquals("menu_loading.png", scene.getChildren().get(4).name);
		// Ten frames in, the old scene still runs; after 30 more, a new GameScene has replaced it.
		frames(10);
		assertSame(scene, c.e().a());
		frames(30);
		assertEquals(GameScene.class, c.e().a().getClass());
		assertTrue(scene != c.e().a() && !a.a().h);
	}

	@Test
	public void passingLevelEndCompletesOnceAndATouchLoadsNextStage()
	{
		// The bike and the bodies joined to it move past the level's end together.
		Array<Body> bodies = new Array<>();
		bike().getBikeBody().getWorld().getBodies(bodies);
		for (Body body : bodies)
		{
			// Adding 101 takes every body past the camera built in org.cocos2d.c.c.e() from (0, 0)
			// and (100, 20); y and angle are set to 0.
			body.setTransform(body.getPosition().x + 101, 0, 0);
		}
		frames(3);
		assertEquals(1, MXMayhemLiteActivity.gamesPlayed);
		assertEquals("gamecomplite.png", node(2, 3).name);
		touch(ACTION_DOWN, node(2, 3));
		assertEquals(2, SceneNavigator.stageNumber);
		assertEquals(2, Preferences.getInstance().get("motor_stagepassed_1", 1));
		assertNotEquals(scene, c.e().a());
	}

	@Test
	public void fullScreenAdShowsOnceFromTheThirdGame()
	{
		for (int game = 1; game <= 4; game++)
		{
			scene.onGameComplete();
			// Shown on the third game and not again on the fourth; InterstitialAd counts each
			// show.
			assertEquals(game < 3 ? 0 : 1, MXMayhemLiteActivity.fullScreenAd.shown);
		}
	}
}
