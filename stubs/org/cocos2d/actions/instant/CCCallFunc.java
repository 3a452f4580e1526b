package org.cocos2d.actions.instant;

import org.cocos2d.actions.CCAction;

/**
 * Stand-in for the engine's call: calls the target's public method of the given name, with no
 * arguments, and is done.
 */
public class CCCallFunc extends CCAction
{
	private Object target;
	private String method;

	public static CCCallFunc action(Object target, String method)
	{
		CCCallFunc call = new CCCallFunc();
		call.target = target;
		call.method = method;
		return call;
	}

	@Override
	public boolean step(float dt)
	{
		try
		{
			target.getClass().getMethod(method).invoke(target);
		}
		catch (ReflectiveOperationException ex)
		{
			throw new IllegalStateException(method, ex);
		}
		return true;
	}
}
