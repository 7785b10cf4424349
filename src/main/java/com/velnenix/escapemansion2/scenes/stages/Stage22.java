/*
 * Runs a timing puzzle with three clock faces whose arrows start at 90, 180 and 270 degrees.
 * Tapping a clock spins its arrow through one full turn at that clock's speed. Every frame,
 * onEnterFrame checks whether all three arrows are within 35 degrees of the top at the same
 * moment; when they are, passLevel slides the clocks off screen and hands over to the room's own
 * pass logic. Each Clock is an entity holding a dial and an arrow, and it acts as its own touch
 * area by hit-testing the dial.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage22 extends TopRoom {
	
	private Clock bigClock;
	private Clock smallClock;
	private Clock mediumClock;

	public Stage22(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}
	
	@Override
	protected void initRoom() {
		stageName = "22";
		
		initSides(149, 160, 256, 512);

		// Big clock: the arrow starts at 90 degrees and a full turn takes 2.2 s, so it reaches the
		// top 1.65 s after a tap (270 of 360 degrees).
		bigClock = new Clock(90, 2.2f);
		bigClock.setScale(0.8f);
		bigClock.setPosition(StagePosition.applyH(64), StagePosition.applyV(117));
		bigClock.setZIndex(getDepth());
		mainScene.attachChild(bigClock);
		mainScene.registerTouchArea(bigClock);

		// Small clock: from 180 degrees, it needs 0.75 s of its 1.5 s turn to reach the top.
		smallClock = new Clock(180, 1.5f);	
		smallClock.setScale(0.56f);
		smallClock.setPosition(StagePosition.applyH(265), StagePosition.applyV(120));
		smallClock.setZIndex(getDepth());
		mainScene.attachChild(smallClock);
		mainScene.registerTouchArea(smallClock);

		// Medium clock: from 270 degrees, it reaches the top 0.65 s into its 2.6 s turn.
		mediumClock = new Clock(270, 2.6f);	
		mediumClock.setScale(0.69f);
		mediumClock.setPosition(StagePosition.applyH(212), StagePosition.applyV(261));
		mediumClock.setZIndex(getDepth());
		mainScene.attachChild(mediumClock);
		mainScene.registerTouchArea(mediumClock);

		super.initRoom();
	}
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
		// Once the door is open or opening, the check and passLevel are skipped.
		boolean open = door.isOpen() || door.isDoorOpenInProcess();
		
		try {
			// The level passes once every arrow points within 35 degrees of the top
			if(!open){
				// An arrow at 90 degrees gives 90 % 360 = 90, which is inside (35, 325), so the
				// frame returns early; 340 or 20 would pass. A finished spin leaves each arrow
				// back at its start, so all three can line up only while they are spinning.
				if((35f < mediumClock.arrow.getRotation() % 360)&&(mediumClock.arrow.getRotation() % 360 < 325)) { return;}
				if((35f < smallClock.arrow.getRotation() % 360)&&(smallClock.arrow.getRotation() % 360 < 325)) { return;}
				if((35f < bigClock.arrow.getRotation() % 360)&&(bigClock.arrow.getRotation() % 360 < 325)) { return;}

				passLevel();
			}
		} catch (Exception e) {}	
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea,
			float x, float y) {
		try {
			if (!mainScene.isDialogShowed()) {
				if (super.onAreaTouched(touchEvent, touchArea, x, y)) {
					return true;
				} else if (touchEvent.isActionDown()) {
					if (bigClock.equals(touchArea)) {
						SoundsEnum.CLICK.play();
						bigClock.runClock();
						return true;
					} else if (mediumClock.equals(touchArea)) {
						SoundsEnum.CLICK.play();
						mediumClock.runClock();
						return true;
					} else if (smallClock.equals(touchArea)) {
						SoundsEnum.CLICK.play();
						smallClock.runClock();
						return true;
					}
				}
			}
		} catch (Exception e) {}
		return false;
	}
	
	@Override
	public void passLevel() {
		// The small clock moves right and up by 300 each over 1.2 s, the medium one drops 340, and
		// the big one slides 300 left; super.passLevel runs at once, without waiting for these
		// moves.
		smallClock.registerEntityModifier(new MoveModifier(1.2f, smallClock.getX(), smallClock.getX()+StagePosition.applyH(300), smallClock.getY(), smallClock.getY()-StagePosition.applyV(300)));
		mediumClock.registerEntityModifier(new MoveYModifier(1f, mediumClock.getY(), mediumClock.getY()+StagePosition.applyV(340)));
		bigClock.registerEntityModifier(new MoveXModifier(1f, bigClock.getX(), bigClock.getX()-StagePosition.applyH(300)));
		super.passLevel();
	}
	
	private class Clock extends Entity implements Scene.ITouchArea {
		/**
		 * dial is the hit area, arrow is the turning hand, and rotateModifier is reused for every
		 * spin.
		 */
		StageCircle dial;
		StageSprite arrow;
		IEntityModifier rotateModifier;
		boolean onceRotated;

		Clock(int startingRotation, float fullCycleTime) {
			super();
			
			dial = new StageCircle(0,0, 256, 255, 
	                getSkin("stage" + stageName + "/dial.png", 256, 256), getDepth());
			attachChild(dial);
			
			arrow = new 
					StageSprite(117, 8, 21, 127, 
			                getSkin("stage" + stageName + "/arrow.png", 32, 128), getDepth());
			// The pivot is at x 10.5, half of the 21-wide arrow, and near the bottom of its 127
			// height, so the arrow turns about its base.
			arrow.setRotationCenter(StagePosition.applyH(10.5f), StagePosition.applyV(116.97f));
			arrow.setRotation(startingRotation);
			attachChild(arrow);
			
			// Each spin runs from the starting angle to one turn past it.
			rotateModifier = new RotationModifier(fullCycleTime, startingRotation, startingRotation + 360);
		}

		public void runClock() {
			// Taps are ignored while a spin is running; onceRotated is needed because a modifier
			// that has never run reports itself not finished, which would otherwise block the
			// first tap.
			if (onceRotated)
				if (!rotateModifier.isFinished())
					return;
				
			onceRotated = true;
			// reset rewinds the shared modifier so it can be registered again.
			rotateModifier.reset();
			arrow.registerEntityModifier(rotateModifier);
		}
		
		/**
		 * Touches are hit-tested against the dial's circle only.
		 */
		public boolean contains(float pX, float pY) {
			return dial.contains(pX, pY);
		}

		/**
		 * The clock handles nothing itself; Stage22.onAreaTouched matches it by identity and calls
		 * runClock.
		 */
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			return false;
		}
		
		/**
		 * Draws the children in list order, dial then arrow as they were attached, so the arrow
		 * paints over the dial; any exception while drawing is swallowed.
		 */
		@Override
        public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
                try {
                        final ArrayList<IEntity> children = this.mChildren;

                        final Iterator<IEntity> iter = children.iterator();
                        while(iter.hasNext()) {
                        	iter.next().onDraw(pGL, pCamera);
                        }
                } catch (Exception e) {}
        }
	}
}
