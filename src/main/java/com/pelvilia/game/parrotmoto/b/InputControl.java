/*
 * Keys of ControlLayer's buttons; its EnumMap walks them in this order.
 */
package com.pelvilia.game.parrotmoto.b;

/**
 * The on-screen controls.
 */
public enum InputControl
{
	SpeedUp, Brake, TiltBack, TiltFore
}
