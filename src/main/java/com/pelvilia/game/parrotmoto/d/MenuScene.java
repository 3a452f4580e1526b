/*
 * Builds the menu scene from stickmenu.ccb, which SceneNavigator opens as scene 0.
 */
package com.pelvilia.game.parrotmoto.d;

import org.cocos2d.layers.CCScene;
import org.cocos2d.utils.CCBReader;

public class MenuScene
{
	
	public static CCScene createMenuScene()
	{
		return CCBReader.sceneWithNodeGraphFromFile("stickmenu.ccb");
	}
}
