/*
 * Builds the game scene: it passes three sprite-sheet names to k.a(), sets itself as
 * GameContext.gameListener, and stacks background, physics, menu and control layers. As listener
 * it forwards updates and pause to the physics layer and input queries to the control layer.
 * showLoading restarts the stage after half a second. onGameComplete counts the game and shows a
 * completion image. onExit releases the sheets unless the next scene is again the game scene.
 */
package com.pelvilia.game.parrotmoto.d;

import com.pelvilia.game.parrotmoto.MXMayhemLiteActivity;
import com.pelvilia.game.parrotmoto.a.GameContext;
import com.pelvilia.game.parrotmoto.a.GameListener;
import com.pelvilia.game.parrotmoto.b.InputControl;
import com.pelvilia.game.parrotmoto.c.SceneNavigator;
import com.pelvilia.game.parrotmoto.c.SoundManager;
import com.pelvilia.game.parrotmoto.layers.BackgroundLayer;
import com.pelvilia.game.parrotmoto.layers.ControlLayer;
import com.pelvilia.game.parrotmoto.layers.MenuLayer;
import com.pelvilia.game.parrotmoto.layers.PhysicsLayer;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.e.c;
import org.cocos2d.e.i;
import org.cocos2d.e.k;
import org.cocos2d.e.m;
import org.cocos2d.layers.CCScene;

public class GameScene extends CCScene implements GameListener
{
	private GameScene()
	{
		k cache = k.a();
		cache.a("parrotpause.plist");
		cache.a("parrotrider.plist");
		cache.a("parrothelp.plist");

		// Set before the layers are built; BikeLayerBase reads input through this field, and
		// checkInput and handleInput need controlLayer, which is created last.
		GameContext.gameListener = this;

		BackgroundLayer background = BackgroundLayer.create();
		addChild(background);

		gameLayer = PhysicsLayer.create();
		addChild(gameLayer);

		menuLayer = MenuLayer.create(gameLayer);
		addChild(menuLayer);
		controlLayer = ControlLayer.create();
		addChild(controlLayer);

		resetLayers();
	}

	public static GameScene create()
	{
		return new GameScene();
	}

	private PhysicsLayer gameLayer;
	private ControlLayer controlLayer;
	private MenuLayer menuLayer;

	/* game listener interface implementation */
	/*
	 * @see com.pelvilia.game.parrotmoto.a.GameListener#updateGame()
	 */
	@Override
	public void updateGame()
	{
		gameLayer.updateGame();
	}

	/*
	 * @see com.pelvilia.game.parrotmoto.a.GameListener#checkInput(com.pelvilia.game.parrotmoto.b.InputControl)
	 */
	@Override
	public boolean checkInput(InputControl control)
	{
		return controlLayer.isActive(control);
	}

	/*
	 * @see com.pelvilia.game.parrotmoto.a.GameListener#handleInput(com.pelvilia.game.parrotmoto.b.InputControl)
	 */
	@Override
	public int handleInput(InputControl control)
	{
		return controlLayer.getValue(control);
	}

	/*
	 * @see com.pelvilia.game.parrotmoto.a.GameListener#pauseGame()
	 */
	@Override
	public void pauseGame()
	{
		SoundManager.getInstance().pauseMusic();
		gameLayer.pauseGame();
	}

	/*
	 * @see com.pelvilia.game.parrotmoto.a.GameListener#showLoading()
	 */
	@Override
	public void showLoading()
	{
		menuLayer.setVisible(false);
		i spriteLoading = i.a("menu_loading.png", true);
		addChild(spriteLoading);
		spriteLoading.setAnchorPoint(0.5f, 0.5f);

		spriteLoading.setPosition(c.e().f().a / 2.0f,
				c.e().f().b / 2.0f);

		CCDelayTime delay = CCDelayTime.action_3(0.5f);

		// CCCallFunc looks the method up by this name, so the string must match ccsreGame exactly;
		// renaming either one breaks the call.
		CCCallFunc callFunc1 = CCCallFunc.action(this, "ccsreGame");

		CCSequence sequence = CCSequence.actions(delay, callFunc1);

		runAction(sequence);
	}

	public void ccsreGame()
	{
		SceneNavigator.getInstance().restartStage();
	}

	@Override
	public void onGameComplete()
	{
		// Counted before the updater runs, so the third completion already passes its gamesPlayed
		// >= 3 test.
		MXMayhemLiteActivity.gamesPlayed++;
		// The ad check is posted to the activity's UI thread instead of running here.
		MXMayhemLiteActivity.instance.runOnUiThread(new GameSceneUpdater(this));

		// show the game complete image over the menu layer
		org.cocos2d.j.g winSize = c.e().f();
		i spriteComplete = i.a("gamecomplite.png", true);
		// The image is a child of menuLayer, so it follows that layer's visibility.
		menuLayer.addChild(spriteComplete);
		spriteComplete.setPosition(winSize.a / 2.0f,
				winSize.b / 2.0f);
	}

	public void resetLayers()
	{
		menuLayer.reset();
	}

	@Override
	public void onExit()
	{
		super.onExit();

		// switchScene has already set currentScene to the destination, so restarting or advancing
		// a stage keeps the sheets that the next GameScene constructor requests again.
		if (SceneNavigator.currentScene != 2)
		{
			k.a().b("parrotpause.plist");
			m.a().b("parrotpause.png");

			k.a().b("parrotrider.plist");
			m.a().b("parrotrider.png");

			k.a().b("parrothelp.plist");
			m.a().b("parrothelp.png");
		}
	}
}
