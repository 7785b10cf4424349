/*
 * Makes an entity drift around its starting position. A single ReusableMoveModifier is registered
 * and reused. A timer polled every 0.01 s restarts it with a new random offset each time the
 * previous leg finishes. Each leg flips direction on both axes and is capped so the entity stays
 * within scaled 9 horizontal and 12 vertical units of where it started. It moves at scaled 4 units
 * per second, so each leg lasts distance/speed.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.utils.ReusableMoveModifier;
import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.Random;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.util.modifier.ease.EaseSineInOut;

public class FloatingMovement {
	public void startFloatingMovement(Entity entity){
		final Entity thisEntity = entity;
		// The first modifier moves from the current position to itself over one second, so real
		// movement begins on the first timer tick after it finishes.
		final ReusableMoveModifier moveModifier = new ReusableMoveModifier(1, entity.getX(), entity.getX(), entity.getY(), entity.getY(), EaseSineInOut.getInstance());
		entity.registerEntityModifier(moveModifier);
		entity.registerUpdateHandler(new TimerHandler(0.01f, new ITimerCallback() {

			final Entity airship = thisEntity;
			final Random random = new Random();

			final float initialX = airship.getX();
			final float initialY = airship.getY();

			final float maxDeltaX = StagePosition.applyH(9);
			final float maxDeltaY = StagePosition.applyV(12);

			// The starting directions are random, and the first leg negates them before use.
			float directionX = (Math.random() > 0.5)? 1 : -1;
			float directionY = (Math.random() > 0.5)? 1 : -1;

			float speed = 1;
			float distance;
			float dx, dy;
			boolean outOfBounds;

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {

				if(moveModifier.isFinished()){
					speed = StagePosition.applyH(4);
					outOfBounds = false;
					directionX = -directionX;
					directionY = -directionY;
					dx = (random.nextFloat()+0.1f)*StagePosition.applyH(7)*directionX;
					dy = (random.nextFloat()+0.5f)*StagePosition.applyV(8)*directionY;

					// Starting from initialX 100 with maxDeltaX 9 and the entity at 105, a dx of
					// +6 would reach 111, past 109. dx becomes (9-5)*1 = 4, which ends the leg
					// exactly at 109.
					if((airship.getX() + dx > initialX + maxDeltaX) || (airship.getX() + dx < initialX - maxDeltaX)){
						dx = (maxDeltaX - Math.abs(airship.getX() - initialX)) * Math.signum(dx);
					}

					if((airship.getY() + dy > initialY + maxDeltaY) || (airship.getY() + dy < initialY - maxDeltaY)){
						dy = (maxDeltaY - Math.abs(airship.getY() - initialY)) * Math.signum(dy);
					}

					distance = (float)Math.sqrt(dx*dx+dy*dy);

					moveModifier.restart(distance/speed, airship.getX(), airship.getX()+dx, airship.getY(), airship.getY()+dy);
				}
				// Resetting keeps the timer firing every 0.01 s for as long as the entity holds
				// this handler.
				pTimerHandler.reset();
			}
		}));
	}
}
