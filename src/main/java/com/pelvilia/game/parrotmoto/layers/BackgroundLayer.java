/*
 * Makes a layer holding one background.png sprite, centred in the window.
 */
package com.pelvilia.game.parrotmoto.layers;

import org.cocos2d.e.c;
import org.cocos2d.e.i;
import org.cocos2d.j.g;
import org.cocos2d.layers.CCLayer;

/**
 * The picture behind the game, filling the screen.
 */
public class BackgroundLayer extends CCLayer
{
	public static BackgroundLayer create()
	{
		BackgroundLayer layer = new BackgroundLayer();
		g winSize = c.e().f();
		i picture = i.a("background.png", true);
		// Half the window size on each axis centres it, because the sprite's anchor is its middle.
		picture.setPosition(winSize.a / 2.0f, winSize.b / 2.0f);
		layer.addChild(picture);
		return layer;
	}
}
