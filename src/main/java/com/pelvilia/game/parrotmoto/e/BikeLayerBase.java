/*
 * Base for the bike layers: it gives empty update, onEnter and onExit methods for subclasses to
 * replace. Its input helpers ask GameContext.gameListener, which GameScene sets to itself.
 */
package com.pelvilia.game.parrotmoto.e;

import com.pelvilia.game.parrotmoto.a.GameContext;
import com.pelvilia.game.parrotmoto.b.InputControl;

import org.cocos2d.e.i;

public abstract class BikeLayerBase extends i
{
	public void update(float dt)
	{

	}

	@Override
	public void onEnter()
	{

	}

	@Override
	public void onExit()
	{

	}

	/**
	 * GameContext.gameListener must be set before any input is read.
	 */
	protected boolean isInputActive(InputControl control)
	{
		return GameContext.gameListener.checkInput(control);
	}

	protected int getInputValue(InputControl control)
	{
		return GameContext.gameListener.handleInput(control);
	}
}
