package org.cocos2d.e;

import org.cocos2d.j.e;
import org.cocos2d.j.g;
import org.cocos2d.layers.CCNode;

/**
 * Stand-in for the engine's sprite: a node that shows one image file, which it opens through the
 * texture cache, centred on its position unless its anchor is set.
 */
public class i extends CCNode
{
	private g size = new g(0, 0);
	private float anchorX = 0.5f;
	private float anchorY = 0.5f;

	public static i a(String file, boolean isPath)
	{
		i sprite = new i();
		sprite.name = file;
		sprite.size = m.a().a(file);
		return sprite;
	}

	public void setAnchorPoint(float x, float y)
	{
		anchorX = x;
		anchorY = y;
	}

	/**
	 * Whether the sprite is visible and the game point lies on it.
	 */
	public boolean b(e point)
	{
		float left = getPosition().a - anchorX * size.a;
		float bottom = getPosition().b - anchorY * size.b;
		return getVisible() && point.a >= left && point.a <= left + size.a
				&& point.b >= bottom && point.b <= bottom + size.b;
	}
}
