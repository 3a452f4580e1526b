package org.cocos2d.actions;

/**
 * Stand-in for the engine's action: the node that runs it steps it every frame until it is done.
 */
public abstract class CCAction
{
	/**
	 * Advances the action by dt seconds and tells whether it is done.
	 */
	public abstract boolean step(float dt);
}
