package org.cocos2d.layers;

/**
 * Stand-in for the engine's scene: the root node that the director runs.
 */
public class CCScene extends CCNode
{
	public static CCScene node_2()
	{
		return new CCScene();
	}
}
