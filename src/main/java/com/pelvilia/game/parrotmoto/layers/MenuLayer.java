/*
 * Presses count only on the first finger down and are handled in a fixed order. Once the physics
 * layer reports completion, any press goes to SceneNavigator.advanceStage. Otherwise the first
 * visible button under the finger acts, checked as pause, then resume, then restart. Hidden
 * buttons never match, since the sprite hit test needs visibility, so toggling visibility alone
 * switches between the playing and paused button sets; reset gives the playing set and resumes
 * music.
 */
package com.pelvilia.game.parrotmoto.layers;

import android.view.MotionEvent;

import com.pelvilia.game.parrotmoto.a.GameContext;
import com.pelvilia.game.parrotmoto.c.SceneNavigator;
import com.pelvilia.game.parrotmoto.c.SoundManager;

import org.cocos2d.e.c;
import org.cocos2d.e.i;
import org.cocos2d.j.e;
import org.cocos2d.j.g;
import org.cocos2d.layers.CCLayer;

/**
 * The pause button, the resume and restart buttons while paused, and the touch that goes on to the
 * next stage once this one is complete.
 */
public class MenuLayer extends CCLayer
{
	private final PhysicsLayer physicsLayer;
	private final i pauseButton;
	private final i resumeButton;
	private final i restartButton;

	public static MenuLayer create(PhysicsLayer physicsLayer)
	{
		return new MenuLayer(physicsLayer);
	}

	private MenuLayer(PhysicsLayer physicsLayer)
	{
		this.physicsLayer = physicsLayer;
		g winSize = c.e().f();
		pauseButton = addButton(this, "btn_pause.png", winSize.a - 40, winSize.b - 30);
		resumeButton = addButton(this, "btn_resume.png", winSize.a / 2.0f, winSize.b / 2.0f + 30);
		restartButton = addButton(this, "btn_restart.png", winSize.a / 2.0f, winSize.b / 2.0f - 30);
		setIsTouchEnabled(true);
	}

	/**
	 * Package-private so ControlLayer makes its buttons the same way.
	 */
	static i addButton(CCLayer layer, String file, float x, float y)
	{
		i button = i.a(file, true);
		button.setPosition(x, y);
		layer.addChild(button);
		return button;
	}

	public void reset()
	{
		pauseButton.setVisible(true);
		resumeButton.setVisible(false);
		restartButton.setVisible(false);
		SoundManager.getInstance().resumeMusic();
	}

	@Override
	public void ccTouches(MotionEvent event)
	{
		// Moves, lifts and extra fingers are ignored, so a held finger acts only once.
		if (event.getActionMasked() != MotionEvent.ACTION_DOWN)
		{
			return;
		}
		e point = c.e().a(event.getX(), event.getY());
		if (physicsLayer.isComplete())
		{
			SceneNavigator.getInstance().advanceStage();
		}
		else if (pauseButton.b(point))
		{
			GameContext.gameListener.pauseGame();
			pauseButton.setVisible(false);
			resumeButton.setVisible(true);
			restartButton.setVisible(true);
		}
		else if (resumeButton.b(point))
		{
			// Physics resumes before reset shows pause and restarts the music.
			physicsLayer.resumeGame();
			reset();
		}
		else if (restartButton.b(point))
		{
			GameContext.gameListener.showLoading();
		}
	}
}
