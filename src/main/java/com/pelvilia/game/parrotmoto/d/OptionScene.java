/*
 * Builds the options scene from stickoption.ccb, which SceneNavigator opens as scene 4.
 */
package com.pelvilia.game.parrotmoto.d;

import org.cocos2d.layers.CCScene;
import org.cocos2d.utils.CCBReader;

public class OptionScene
{
	public static CCScene createOptionScene()
	{
		return CCBReader.sceneWithNodeGraphFromFile("stickoption.ccb");
	}
}
