/*
 * Keeps the current and previous scene numbers and the stage being played as static fields.
 * switchScene builds the scene for a number and sends an ads broadcast for it. advanceStage moves
 * through the stages and saves progress through Preferences. advanceStage and restartStage both
 * end in switchScene.
 */
package com.pelvilia.game.parrotmoto.c;

import android.content.Intent;

import com.pelvilia.game.parrotmoto.d.GameScene;
import com.pelvilia.game.parrotmoto.d.HowToPlayScene;
import com.pelvilia.game.parrotmoto.d.LandScene;
import com.pelvilia.game.parrotmoto.d.MenuScene;
import com.pelvilia.game.parrotmoto.d.OptionScene;
import com.pelvilia.game.parrotmoto.d.SelectLandScene;

import org.cocos2d.e.c;

public class SceneNavigator
{
	public static int previousScene;
	public static int currentScene;

	private static SceneNavigator instance;

	public static SceneNavigator getInstance()
	{
		if (instance == null)
		{
			instance = new SceneNavigator();
			currentScene = 0;
			previousScene = 0;
		}
		return instance;
	}

	public static int stageNumber = 1;
	public static int currentStage = 1;

	public void switchScene(int sceneNumber)
	{
		previousScene = currentScene;
		// currentScene changes before the new scene is built, and GameScene.onExit compares it
		// with 2, so a move from 2 to 2 keeps the game sprite sheets. A number outside 0 to 5
		// still updates both fields but builds nothing.
		currentScene = sceneNumber;

		switch (currentScene)
		{
			case 0:
			{
				c.e().b(MenuScene.createMenuScene());
				sendAdsBroadcast(true, "1");
				break;
			}

			case 1:
			{
				c.e().b(LandScene.createShowLandScene());
				sendAdsBroadcast(true, "0");
				break;
			}

			case 2:
			{
				c.e().b(GameScene.create());
				sendAdsBroadcast(true, "0");
				break;
			}

			case 3:
			{
				c.e().b(HowToPlayScene.createHowToPlayScene());
				sendAdsBroadcast(false, "1");
				break;
			}

			case 4:
			{
				c.e().b(OptionScene.createOptionScene());
				sendAdsBroadcast(false, "0");
				break;
			}

			case 5:
			{
				c.e().b(SelectLandScene.createSelectLandScene());
				sendAdsBroadcast(true, "0");
				break;
			}

			default:
				break;
		}
	}

	/**
	 * Reads the value saved under the key for currentStage (default 1) and only raises it: saved 3
	 * with stageNumber 5 writes 5, while saved 5 with 4 leaves it alone.
	 */
	private void recordStagePassed(int stageNumber)
	{
		String key = stageKey(currentStage);
		int level = (Integer) Preferences.getInstance().get(key, 1);
		if (level < stageNumber)
		{
			Preferences.getInstance().put(key, stageNumber);
		}
	}

	public void advanceStage()
	{
		// Stages run from 1 to 9. Below 9 the next stage is recorded and loaded; at 9 the number
		// stays 9 and the land scene opens.
		if (stageNumber < 9)
		{
			stageNumber++;
			recordStagePassed(stageNumber);
			switchScene(2);
		}
		else
		{
			recordStagePassed(stageNumber);
			switchScene(1);
		}
	}

	public String stageKey(int stageNum)
	{
		String key = "motor_stagepassed_1";
		// Only 1 to 3 have their own key; any other number falls back to the stage 1 key.
		switch (stageNum)
		{
			case 1:
				key = "motor_stagepassed_1";
				break;
			case 2:
				key = "motor_stagepassed_2";
				break;
			case 3:
				key = "motor_stagepassed_3";
				break;
		}
		return key;
	}

	public void restartStage()
	{
		switchScene(2);
	}

	/**
	 * showAds is sent as the "isShow" extra, "1" for true and "0" for false. gravity is passed
	 * through unchanged.
	 */
	public void sendAdsBroadcast(boolean showAds, String gravity)
	{
		Intent broadcast = new Intent("com.ebrothers.pelvilia.ads");
		if (showAds)
		{
			broadcast.putExtra("isShow", "1");
		}
		else
		{
			broadcast.putExtra("isShow", "0");
		}

		broadcast.putExtra("gravity", gravity);
		c.e().b().sendBroadcast(broadcast);
	}
}
