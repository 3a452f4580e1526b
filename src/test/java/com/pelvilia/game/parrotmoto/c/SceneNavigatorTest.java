/*
 * Walks switchScene over numbers 0 to 5 and one past them, checking the first child and the scene
 * numbers. It then walks advanceStage through a normal advance, the end after stage 9, and a lower
 * stage.
 */
package com.pelvilia.game.parrotmoto.c;

import static org.junit.Assert.*;

import com.pelvilia.game.parrotmoto.GameTestBase;
import com.pelvilia.game.parrotmoto.d.GameScene;

import org.cocos2d.e.c;
import org.cocos2d.layers.CCScene;
import org.junit.Test;

public class SceneNavigatorTest extends GameTestBase
{
	@Test
	public void switchSceneShowsEachNumbersScene()
	{
		// The game scene's first child is its background, which has no file name.
		String[] files = {"stickmenu.ccb", "stickshowland.ccb", null, "stickhowplay.ccb",
				"stickoption.ccb", "stickselectland.ccb"};
		for (int n = 0; n < files.length; n++)
		{
			SceneNavigator.getInstance().switchScene(n);
			assertEquals(files[n], c.e().a().getChildren().get(0).name);
			// Since the test starts on scene 0, the first switch to 0 leaves previous at 0; after
			// that, previous is n - 1.
			assertEquals(Math.max(n - 1, 0), SceneNavigator.previousScene);
			assertEquals(n, SceneNavigator.currentScene);
		}
		CCScene last = c.e().a();
		// 6 has no scene: the running scene stays, yet previousScene still moves to 5.
		SceneNavigator.getInstance().switchScene(6);
		assertSame(last, c.e().a());
		assertEquals(5, SceneNavigator.previousScene);
	}

	@Test
	public void advanceStageSavesHighestStageAndEndsAtNine()
	{
		SceneNavigator.currentStage = 2;
		SceneNavigator.getInstance().advanceStage();
		assertEquals(2, SceneNavigator.stageNumber);
		assertEquals(2, Preferences.getInstance().get("motor_stagepassed_2", 1));
		assertEquals(GameScene.class, c.e().a().getClass());

		SceneNavigator.stageNumber = 9;
		SceneNavigator.getInstance().advanceStage();
		assertEquals(1, SceneNavigator.currentScene);
		SceneNavigator.stageNumber = 3;
		SceneNavigator.getInstance().advanceStage();
		// Advancing from 3 must not lower the stored 9.
		assertEquals(9, Preferences.getInstance().get("motor_stagepassed_2", 1));
		assertEquals("motor_stagepassed_1", SceneNavigator.getInstance().stageKey(4));
	}
}
