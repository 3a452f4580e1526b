/*
 * Builds the how-to-play scene from stickhowplay.ccb; SceneNavigator opens it as scene 3.
 */
package com.pelvilia.game.parrotmoto.d;

import org.cocos2d.layers.CCScene;
import org.cocos2d.utils.CCBReader;

public class HowToPlayScene
{
	public static CCScene createHowToPlayScene()
	{
		return CCBReader.sceneWithNodeGraphFromFile("stickhowplay.ccb");
	}
}
