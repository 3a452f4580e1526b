package org.cocos2d.layers;

import org.cocos2d.actions.CCAction;
import org.cocos2d.j.e;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's node, not the engine: a plain scene graph node that draws nothing. It
 * keeps its children, position and visibility, runs its actions and its scheduled tick each
 * frame, and passes onEnter and onExit down to its children.
 */
public class CCNode
{
	/**
	 * The ccb or image file that the node shows, if any.
	 */
	public String name;

	private final List<CCNode> children = new ArrayList<>();
	private final List<CCAction> actions = new ArrayList<>();
	private e position = new e(0, 0);
	private boolean visible = true;
	private Method tick;

	public void addChild(CCNode child)
	{
		children.add(child);
	}

	public void addChild(CCNode child, int z)
	{
		// The z argument is ignored and children keep insertion order, unlike cocos2d, which
		// orders children by z.
		addChild(child);
	}

	public List<CCNode> getChildren()
	{
		return children;
	}

	public void setPosition(float x, float y)
	{
		position = new e(x, y);
	}

	public e getPosition()
	{
		return position;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public boolean getVisible()
	{
		return visible;
	}

	public void runAction(CCAction action)
	{
		actions.add(action);
	}

	/**
	 * Calls the public method of this name, taking the frame's seconds as a float, every frame.
	 */
	public void schedule(String method)
	{
		try
		{
			tick = getClass().getMethod(method, float.class);
		}
		catch (NoSuchMethodException ex)
		{
			throw new IllegalArgumentException(method, ex);
		}
	}

	/**
	 * One frame: steps the actions, calls the scheduled tick, then does the same for the children.
	 */
	public void visit(float dt) throws ReflectiveOperationException
	{
		// Actions and the tick run even before onEnter, unlike cocos2d, which keeps them paused
		// until the node is running.
		for (CCAction action : new ArrayList<>(actions))
		{
			if (action.step(dt))
			{
				actions.remove(action);
			}
		}
		if (tick != null)
		{
			tick.invoke(this, dt);
		}
		for (CCNode child : new ArrayList<>(children))
		{
			child.visit(dt);
		}
	}

	public void onEnter()
	{
		for (CCNode child : children)
		{
			child.onEnter();
		}
	}

	public void onExit()
	{
		for (CCNode child : children)
		{
			child.onExit();
		}
	}
}
