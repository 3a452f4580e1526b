/*
 * Builds the land scene by adding the stickshowland.ccb node graph at z-order 1 to an empty scene;
 * SceneNavigator opens it as scene 1.
 */
package com.pelvilia.game.parrotmoto.d;

import org.cocos2d.layers.CCScene;
import org.cocos2d.utils.CCBReader;

public class LandScene
{
	public static int landOne = 1;
	public static int landTwo = 2;
	public static int landThree = 3;
	
	public static CCScene createShowLandScene()
	{
		CCScene scene = CCScene.node_2();

		scene.addChild(CCBReader.nodeGraphFromFile("stickshowland.ccb"), 1);
		
		return scene;
	}
	
}
