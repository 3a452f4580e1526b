/*
 * Keeps the set of pressed buttons up to date on every touch event, and answers isActive and
 * getValue from that set. It also schedules tick, so the game listener's updateGame runs once per
 * frame; GameContext.gameListener must therefore be set before the first frame. The set is rebuilt
 * from every pointer on each event, so a finger that slides off a button releases it.
 */
package com.pelvilia.game.parrotmoto.layers;

import android.view.MotionEvent;

import com.pelvilia.game.parrotmoto.a.GameContext;
import com.pelvilia.game.parrotmoto.b.InputControl;

import org.cocos2d.e.c;
import org.cocos2d.e.i;
import org.cocos2d.j.e;
import org.cocos2d.j.g;
import org.cocos2d.layers.CCLayer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * The on-screen buttons, speed and brake at the bottom right, tilts at the bottom left, and the
 * game's per-frame tick.
 */
public class ControlLayer extends CCLayer
{
	private final Map<InputControl, i> buttons = new EnumMap<>(InputControl.class);
	private final Set<InputControl> held = EnumSet.noneOf(InputControl.class);

	public static ControlLayer create()
	{
		return new ControlLayer();
	}

	private ControlLayer()
	{
		g winSize = c.e().f();
		buttons.put(InputControl.SpeedUp,
				MenuLayer.addButton(this, "btn_speedup.png", winSize.a - 40, 40));
		buttons.put(InputControl.Brake,
				MenuLayer.addButton(this, "btn_brake.png", winSize.a - 110, 40));
		buttons.put(InputControl.TiltBack, MenuLayer.addButton(this, "btn_tiltback.png", 40, 40));
		buttons.put(InputControl.TiltFore, MenuLayer.addButton(this, "btn_tiltfore.png", 110, 40));
		setIsTouchEnabled(true);
		// Scheduled by method name, so tick must stay public and keep its name.
		schedule("tick");
	}

	public void tick(float dt)
	{
		GameContext.gameListener.updateGame();
	}

	/**
	 * A button is held while a finger that is still down lies on it.
	 */
	@Override
	public void ccTouches(MotionEvent event)
	{
		held.clear();
		int action = event.getActionMasked();
		for (int n = 0; n < event.getPointerCount(); n++)
		{
			// On UP or POINTER_UP, the pointer named by getActionIndex is still in the event but
			// is leaving, so it holds nothing; CANCEL releases every button.
			boolean lifted = action == MotionEvent.ACTION_CANCEL
					|| ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)
							&& n == event.getActionIndex());
			e point = c.e().a(event.getX(n), event.getY(n));
			for (Map.Entry<InputControl, i> button : buttons.entrySet())
			{
				if (!lifted && button.getValue().b(point))
				{
					held.add(button.getKey());
				}
			}
		}
	}

	public boolean isActive(InputControl control)
	{
		return held.contains(control);
	}

	public int getValue(InputControl control)
	{
		return isActive(control) ? 1 : 0;
	}
}
