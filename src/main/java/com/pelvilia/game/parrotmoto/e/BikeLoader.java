/*
 * Loads the level file for the current stage into the given physics world and layer through a new
 * c loader. It keeps the camera value the loader returns and calls loader.a() on exit.
 */
package com.pelvilia.game.parrotmoto.e;

import com.badlogic.gdx.physics.box2d.World;
import com.pelvilia.game.parrotmoto.a.GameContext;
import com.pelvilia.game.parrotmoto.c.SceneNavigator;

import org.cocos2d.c.c;
import org.cocos2d.j.f;
import org.cocos2d.layers.CCLayer;

public class BikeLoader extends BikeLayerBase
{
	private c loader;

	private World physicsWorld;
	private CCLayer parentLayer;

	private f camera;

	public BikeLoader(World physWorld, CCLayer parLayer)
	{
		physicsWorld = physWorld;
		parentLayer = parLayer;

		loadLevel(physicsWorld, parentLayer);
	}

	private void loadLevel(World physicsWorld, CCLayer parentLayer)
	{
		loader = new c();

		// The debug flag is passed to the loader before the file is loaded.
		if (GameContext.debugMode)
		{
			loader.a(true);
		}

		String filename = getLevelFileName();

		loader.a(filename);
		loader.a(physicsWorld, parentLayer);

		this.setCamera(loader.e());
	}

	private String getLevelFileName()
	{
		// stageNumber is read when this object is constructed, so it must be set first; for
		// example, stage 4 gives citymotothird_4.plhs.
		return String.format("citymotothird_%d.plhs", SceneNavigator.stageNumber);
	}

	public f getCamera()
	{
		return camera;
	}

	public void setCamera(f camera)
	{
		this.camera = camera;
	}
	
	@Override
	public void onEnter()
	{
		super.onEnter();
	}

	@Override
	public void onExit()
	{
		super.onExit();

		loader.a();
	}
}
