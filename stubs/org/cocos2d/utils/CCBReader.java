package org.cocos2d.utils;

import org.cocos2d.layers.CCNode;
import org.cocos2d.layers.CCScene;

/**
 * Stand-in for the engine's CocosBuilder reader: it reads no .ccb file; the node that it makes
 * carries the file's name.
 */
public class CCBReader
{
	public static CCNode nodeGraphFromFile(String file)
	{
		CCNode node = new CCNode();
		node.name = file;
		return node;
	}

	public static CCScene sceneWithNodeGraphFromFile(String file)
	{
		CCScene scene = CCScene.node_2();
		scene.addChild(nodeGraphFromFile(file));
		return scene;
	}
}
