/*
 * Builds the land selection scene from stickselectland.ccb, which SceneNavigator opens as scene 5.
 */
package com.pelvilia.game.parrotmoto.d;

import org.cocos2d.layers.CCScene;
import org.cocos2d.utils.CCBReader;

public class SelectLandScene
{
	public static CCScene createSelectLandScene()
	{
		return CCBReader.sceneWithNodeGraphFromFile("stickselectland.ccb");
	}
}
