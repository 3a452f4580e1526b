package org.cocos2d.actions.interval;

import org.cocos2d.actions.CCAction;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * Stand-in for the engine's sequence: runs its actions one after another.
 */
public class CCSequence extends CCAction
{
	private LinkedList<CCAction> actions;

	public static CCSequence actions(CCAction... list)
	{
		CCSequence sequence = new CCSequence();
		sequence.actions = new LinkedList<>(Arrays.asList(list));
		return sequence;
	}

	@Override
	public boolean step(float dt)
	{
		// Steps one action per step and drops leftover time; cocos2d splits the sequence's
		// duration.
		if (actions.peek().step(dt))
		{
			actions.poll();
		}
		return actions.isEmpty();
	}
}
