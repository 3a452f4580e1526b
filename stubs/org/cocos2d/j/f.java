package org.cocos2d.j;

/**
 * Stand-in for the engine's rectangle: a is its origin (bottom left), b its size.
 */
public class f
{
	public e a;
	public g b;

	public f(e origin, g size)
	{
		a = origin;
		b = size;
	}
}
