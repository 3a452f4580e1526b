package org.cocos2d.j;

/**
 * Stand-in for the engine's point: a is x, b is y.
 */
public class e
{
	public float a;
	public float b;

	public e(float x, float y)
	{
		a = x;
		b = y;
	}
}
