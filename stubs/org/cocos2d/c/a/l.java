package org.cocos2d.c.a;

import com.badlogic.gdx.physics.box2d.Body;

import org.cocos2d.j.e;

/**
 * Stand-in for the level loader's sprite: a named Box2D body, whose position is the sprite's.
 */
public class l
{
	private final Body body;

	public l(Body body)
	{
		this.body = body;
	}

	public Body c()
	{
		return body;
	}

	public e getPosition()
	{
		return new e(body.getPosition().x, body.getPosition().y);
	}
}
