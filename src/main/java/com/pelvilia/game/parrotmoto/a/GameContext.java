/*
 * Static state; gameListener must be set before ControlLayer's first tick calls it.
 */
package com.pelvilia.game.parrotmoto.a;

/**
 * Game-wide state: the listener that layers report to and whether loaders draw debug shapes.
 */
public class GameContext
{
	public static GameListener gameListener;
	public static boolean debugMode;
}
