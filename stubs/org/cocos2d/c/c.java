package org.cocos2d.c;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import org.cocos2d.c.a.j;
import org.cocos2d.c.a.l;
import org.cocos2d.j.e;
import org.cocos2d.j.f;
import org.cocos2d.j.g;
import org.cocos2d.layers.CCLayer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the engine's level loader: it reads no level file. Each sprite name gets a dynamic
 * box body, each joint name a revolute joint from the first body to a body of that name; the
 * camera is a fixed rectangle. a() destroys what it made.
 */
public class c
{
	private static final float LEVEL_WIDTH = 100;
	private static final float LEVEL_HEIGHT = 20;

	private World world;
	private final Map<String, l> sprites = new LinkedHashMap<>();

	public void a(boolean debugDraw)
	{
	}

	public void a(String file)
	{
	}

	public void a(World physicsWorld, CCLayer layer)
	{
		world = physicsWorld;
	}

	public l b(String name)
	{
		l sprite = sprites.get(name);
		if (sprite == null)
		{
			BodyDef def = new BodyDef();
			def.type = BodyDef.BodyType.DynamicBody;
			def.position.set(sprites.size() * 2, 0);
			PolygonShape box = new PolygonShape();
			box.setAsBox(0.5f, 0.5f);
			sprite = new l(world.createBody(def));
			sprite.c().createFixture(box, 1);
			box.dispose();
			sprites.put(name, sprite);
		}
		return sprite;
	}

	public j c(String name)
	{
		Body first = sprites.values().iterator().next().c();
		RevoluteJointDef def = new RevoluteJointDef();
		def.initialize(first, b(name).c(), first.getPosition());
		return new j(world.createJoint(def));
	}

	public f e()
	{
		return new f(new e(0, 0), new g(LEVEL_WIDTH, LEVEL_HEIGHT));
	}

	/**
	 * Destroys the bodies, and with them their joints.
	 */
	public void a()
	{
		for (l sprite : sprites.values())
		{
			world.destroyBody(sprite.c());
		}
		sprites.clear();
	}
}
