/*
 * Owns one Box2D world with gravity (0, -10) and two children, a BikeLoader and a BikePhysics. It
 * advances them only when updateGame is called. running gates both stepping and canLean; complete
 * is set once and is never cleared here. onExit disposes the world after the children have exited.
 */
package com.pelvilia.game.parrotmoto.layers;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.pelvilia.game.parrotmoto.a.GameContext;
import com.pelvilia.game.parrotmoto.e.BikeLoader;
import com.pelvilia.game.parrotmoto.e.BikePhysics;

import org.cocos2d.j.e;
import org.cocos2d.j.f;
import org.cocos2d.layers.CCLayer;

/**
 * Holds the Box2D world with the level and the bike, and steps them one frame per updateGame
 * while the game runs.
 */
public class PhysicsLayer extends CCLayer
{
	/**
	 * How the bike leans: 0 by leanInput, 1 by splitLeanInput, 2 by the tilt buttons.
	 */
	public static int controlMode = 2;
	public static int leanInput;
	public static int splitLeanInput;

	/**
	 * Fixed step per call, so slow frames slow the game instead of lengthening steps.
	 */
	private static final float STEP = 1 / 60.0f;

	private World world;
	private BikeLoader bikeLoader;
	private BikePhysics bike;
	private boolean running = true;
	private boolean complete;

	public static PhysicsLayer create()
	{
		return new PhysicsLayer();
	}

	private PhysicsLayer()
	{
		world = new World(new Vector2(0, -10), true);
		bikeLoader = new BikeLoader(world, this);
		addChild(bikeLoader);
		bike = new BikePhysics(world, this, new e(0, 0));
		addChild(bike);
	}

	/**
	 * Once the bike passes the right end of the level's camera, the game stops and is complete.
	 */
	public void updateGame()
	{
		if (!running)
		{
			return;
		}
		bike.update(STEP);
		// 8 velocity and 3 position iterations per step.
		world.step(STEP, 8, 3);

		f camera = bikeLoader.getCamera();
		if (bike.getBikePosition().a > camera.a.a + camera.b.a)
		{
			// running is cleared before the listener hears, so later calls return early and
			// onGameComplete fires once; MenuLayer then sends every press to advanceStage, never
			// to resumeGame.
			running = false;
			complete = true;
			GameContext.gameListener.onGameComplete();
		}
	}

	public void pauseGame()
	{
		running = false;
	}

	public void resumeGame()
	{
		running = true;
	}

	public boolean canLean()
	{
		return running;
	}

	public boolean isComplete()
	{
		return complete;
	}

	@Override
	public void onExit()
	{
		// The children free their bodies before the world goes.
		super.onExit();
		world.dispose();
	}
}
