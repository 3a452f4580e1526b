/*
 * Loads the bike from moto_1.plhs and keeps its named bodies and shock joints. Each update steers
 * the bike body's spin and drives the rear wheel. Lean comes from the static inputs on
 * PhysicsLayer according to PhysicsLayer.controlMode, and only while layer.canLean() allows it.
 * Speed comes from the SpeedUp and Brake controls read through BikeLayerBase.
 */
package com.pelvilia.game.parrotmoto.e;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.pelvilia.game.parrotmoto.b.InputControl;
import com.pelvilia.game.parrotmoto.layers.PhysicsLayer;

import org.cocos2d.c.a.l;
import org.cocos2d.c.c;
import org.cocos2d.j.e;

public class BikePhysics extends BikeLayerBase
{

	private c loader;

	private l bikeBody;

	private l ghostBody;

	private Body rearTire;

	private Body frontTire;

	private RevoluteJoint backShock;

	private RevoluteJoint frontShock;

	private PhysicsLayer layer;
	/**
	 * baseSpeed is the rear wheel's angular velocity when SpeedUp was first pressed, boostTime is
	 * the seconds it has been held (growing until it reaches 5), and targetSpeed is the velocity
	 * last set.
	 */
	private boolean speedBoostActive;
	private float baseSpeed;
	private float boostTime;
	private float targetSpeed;

	public BikePhysics(World physicsWorld, PhysicsLayer parentLayer,
			e position)
	{
		loader = new c();

		layer = parentLayer;

		boostTime = 0;
		loader.a("moto_1.plhs");
		loader.a(physicsWorld, parentLayer);

		bikeBody = loader.b("bike_body");
		backShock =
				(RevoluteJoint) loader.c("backwheel_shock").a();

		frontShock =
				(RevoluteJoint) loader.c("frontwheel_shock").a();

		rearTire = loader.b("bike_tire_rear").c();
		frontTire = loader.b("bike_tire_front").c();
		ghostBody = loader.b("touming");
	}


	/**
	 * The impulse cancels the current spin and adds -0.4 times leanValue rad/s. For lean 8, dt
	 * 1/60 and spin 1, angleStep is -0.07 and the change is -4.2, which leaves a spin of about
	 * -3.2. dt must be positive, since with dt 0 the division 0/0 makes the impulse NaN.
	 */
	private void applyLean(float dt, int leanValue)
	{
		float RADIANS_PER_SECOND_PER_UNIT = -0.4f;

		float angleStep =
				RADIANS_PER_SECOND_PER_UNIT * leanValue * dt
				- getBikeBody().getAngularVelocity() * dt;

		while (angleStep > 6.28)
			angleStep -= 6.28;

		while (angleStep < -6.28)
			angleStep += 6.28;

		float velocityChange = angleStep / dt;

		float impulse = velocityChange * getBikeBody().getInertia();

		getBikeBody().applyAngularImpulse(impulse, true);
	}

	public Body getBikeBody()
	{
		return bikeBody.c();
	}

	@Override
	public void update(float dt)
	{
		if (PhysicsLayer.controlMode == 0
				&& layer.canLean())
		{
			// A zero torque adds nothing, so with no input the spin is left to the simulation.
			if (PhysicsLayer.leanInput == 0)
			{
				getBikeBody().applyTorque(0.0f, true);
			}
			else
			{
				applyLean(dt, PhysicsLayer.leanInput);
			}
		}
		else if (PhysicsLayer.controlMode == 1
				&& layer.canLean())
		{
			if (PhysicsLayer.splitLeanInput == 0)
			{
				getBikeBody().applyTorque(0.0f, true);
			}
			else
			{
				applyLean(dt, PhysicsLayer.splitLeanInput);
			}
		}
		else if (PhysicsLayer.controlMode == 2
				&& layer.canLean())
		{
			// TiltBack gives -8 (target spin +3.2 rad/s) and TiltFore gives 8 (-3.2). Any other
			// mode, or a false canLean, skips steering.
			if (isInputActive(InputControl.TiltBack))
			{
				applyLean(dt, -8);
			}
			else if (isInputActive(InputControl.TiltFore))
			{
				applyLean(dt, 8);
			}
			else
			{
				getBikeBody().applyTorque(0.0f, true);

			}
		}

		boolean accel = isInputActive(InputControl.SpeedUp);
		if (accel)
		{
			if (!speedBoostActive)
			{
				speedBoostActive = true;
				boostTime = 0;
				baseSpeed = rearTire.getAngularVelocity();
				// The start speed is at least 25 rad/s in the negative direction.
				baseSpeed = Math.min(baseSpeed, -25.0f);
				targetSpeed = baseSpeed;
			}
			// With a base of -25 the target is -49 after 2 s and stays at -85 from 5 s on. With a
			// base of -60 the wheel stops being set once the target reaches -110. A base already
			// past -110 is never set at all.
			if (targetSpeed > -110.0f)
			{
				if (boostTime < 5.0f)
				{
					boostTime += dt;
				}
				targetSpeed = baseSpeed - boostTime * 12.0f;
				rearTire.setAngularVelocity(targetSpeed);
			}
		}
		else
		{
			// Braking stops both wheels at once. The boost ends and its time resets whether or not
			// the brake is held.
			speedBoostActive = false;
			boolean brake = isInputActive(InputControl.Brake);
			if (brake)
			{
				boostTime = 0;
				rearTire.setAngularVelocity(0.0f);
				frontTire.setAngularVelocity(0.0f);
			}
			else
			{
				boostTime = 0;
			}
		}
	}

	public Body getRearTire()
	{
		return rearTire;
	}

	public e getBikePosition()
	{
		return bikeBody.getPosition();
	}

	public e getGhostPosition()
	{
		return ghostBody.getPosition();
	}

	@Override
	public void onExit()
	{
		loader.a();
	}

}
