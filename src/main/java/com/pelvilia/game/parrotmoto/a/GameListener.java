/*
 * ControlLayer's tick calls updateGame each frame, MenuLayer calls pauseGame and showLoading, and
 * PhysicsLayer calls onGameComplete.
 */
package com.pelvilia.game.parrotmoto.a;

import com.pelvilia.game.parrotmoto.b.InputControl;

/**
 * What the running game scene answers to: the frame tick, the controls and the game's events.
 */
public interface GameListener
{
	void updateGame();

	boolean checkInput(InputControl control);

	int handleInput(InputControl control);

	void pauseGame();

	void showLoading();

	void onGameComplete();
}
