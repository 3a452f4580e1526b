package org.cocos2d.actions.interval;

import org.cocos2d.actions.CCAction;

/**
 * Stand-in for the engine's delay: done once its time has passed.
 */
public class CCDelayTime extends CCAction
{
	private float left;

	public static CCDelayTime action_3(float duration)
	{
		CCDelayTime delay = new CCDelayTime();
		delay.left = duration;
		return delay;
	}

	@Override
	public boolean step(float dt)
	{
		left -= dt;
		return left <= 0;
	}
}
