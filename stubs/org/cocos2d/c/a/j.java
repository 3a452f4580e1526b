package org.cocos2d.c.a;

import com.badlogic.gdx.physics.box2d.Joint;

/**
 * Stand-in for the level loader's joint: a named Box2D joint.
 */
public class j
{
	private final Joint joint;

	public j(Joint joint)
	{
		this.joint = joint;
	}

	public Joint a()
	{
		return joint;
	}
}
