package org.cocos2d.layers;

import android.view.MotionEvent;

/**
 * Stand-in for the engine's layer: a node that, once touch-enabled and while visible, is handed
 * the touches of the engine's view.
 */
public class CCLayer extends CCNode
{
	private boolean touchEnabled;

	public void setIsTouchEnabled(boolean enabled)
	{
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled()
	{
		return touchEnabled;
	}

	/**
	 * Every touch event of the engine's view; c.e().a(x, y) gives its points in game coordinates.
	 */
	public void ccTouches(MotionEvent event)
	{
	}
}
