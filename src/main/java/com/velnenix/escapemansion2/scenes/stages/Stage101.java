/*
 * Runs a bubble puzzle in a bath. When Constants.IS_SHAKE is set, every bubble rises from the
 * water with a staggered start. Tapping a bubble pops it and passes its size class to checkCode.
 * Popping sizes 0,1,2,3,2,1,0 in that order opens the doors, and a wrong pop blocks progress until
 * the round ends. A timer that outlasts the slowest bubble then shuffles their order, resets
 * progress and allows the next shake.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.Point;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage101 extends TopRoom {



	private StageSprite bathFront;
	/**
	 * False while a round is running, so further shakes are ignored until the end-of-round timer
	 * sets it back.
	 */
	private boolean isCanShake = true;

	private ArrayList<Bubble> bubbles;
	private StageSprite bathBack;
	private Random random;

	private float bubbleStartY = 447;
	private int leftBorder =  58;
	private int rightBorder = 295;
	/**
	 * Size class per bubble, used as an index into bubbleSizes, where 0 is the largest and 3 the
	 * smallest.
	 */
	private int[] bubbleIDs;
	private Point[] bubbleSizes;
	private int numberOfBubbles = 7;
	/**
	 * These values are used as the duration in seconds of a bubble's rise, so larger means slower.
	 */
	private float minSpeed = 5;
	private float maxSpeed = 10;
	private float maxDelay = 10;
	private float delayStep=0.5f;


	/**
	 * Size classes that must be popped in order, from largest to smallest and back.
	 */
	private int[] code = {0,1,2,3,2,1,0};

	/**
	 * Next position in code to match. It is -1 after a wrong pop, which stops matching until the
	 * timer resets it to 0.
	 */
	private int currentBubble = 0;

	public Stage101(GameScene mainScene) {
		super(mainScene);
	}

	protected void initRoom() {
		// creation of elements
		stageName = "101";
		initSides(183, 100, 256, 512);

		random = new Random();


		bathBack = new StageSprite(15, 391, 415, 200, getSkin("stage"+stageName+"/bath.png", 512, 256), getDepth());
		attachChild(bathBack);

		TextureRegion bubbleSkin = getSkin("stage"+stageName+"/bubble.png", 128, 128);
		TiledTextureRegion bubbleAnimationSkin = getTiledSkin("stage"+stageName+"/bubbleAnimation.png", 1024, 512, 3, 2);

		bubbles = new ArrayList<Bubble>();
		
		leftBorder =  58;
		rightBorder = 295;
		bubbleSizes = new Point[]{new Point(95, 93),new Point(80, 78),new Point(60, 58),new Point(45, 44)};//size of bubbles
		bubbleIDs = new int[] { 0, 1, 2, 3, 2, 1, 0, 0, 1, 2, 3, 2, 1, 0, 0, 1, 2, 3, 2, 1, 0 };//order of bubbles
		numberOfBubbles = bubbleIDs.length;//number of generated bubbles
		bubbleStartY = 447;//position of bubbles
		minSpeed = 5;//speed of flying of bubbles
		maxSpeed = 10;//speed of flying of bubbles
		maxDelay = 10;
		delayStep=0.5f;
		
		// initPositions

		for (int i = 0; i < numberOfBubbles; i++) {
			// Each bubble gets its own texture copies and a random x; its size class comes from
			// bubbleIDs at the same position.
			bubbles.add(new Bubble(getRandomX() , bubbleStartY, bubbleIDs[i], bubbleSkin.deepCopy(), bubbleAnimationSkin.deepCopy(), getDepth()));
			attachChild(bubbles.get(bubbles.size() - 1));
		}



		//	foreground


		bathFront = new StageSprite(15, 431, 415, 158, getSkin("stage"+stageName+"/bath_front.png", 512, 256), getDepth());
		// Attached after all bubbles, with its top at 431, above the bubbles' start line at 447.
		attachChild(bathFront);

		super.initRoom();
	}

	@Override
	public void onEnterFrame() {
		 try {
			 if(Constants.IS_SHAKE){
				 // The flag is cleared before starting, so one shake starts exactly one round.
				 if (isCanShake){
					 isCanShake = false;
					 startBubbles();
				 }
			 }	
		} catch (Exception e) {}

	}

	private void startBubbles() {
		for (final Bubble bubble : bubbles) {
			registerTouchArea(bubble.getBubble());
			// Rise duration drawn uniformly from 5 up to, but not including, 10 seconds.
			float bubbleSpeed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
			// Staggered by list position: with 21 bubbles the first starts at once and the last
			// after 0.5 × 20 = 10 seconds. A shuffle changes positions, and so delays.
			float delay = delayStep * bubbles.indexOf(bubble);

			// Rises from the current y to minus the bubble height, just past the top edge.
			bubble.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(delay),new MoveYModifier(bubbleSpeed, bubble.getY(), -bubble.getBubble().getHeight(), new IEntityModifier.IEntityModifierListener() {

				@Override
				public void onModifierStarted(
						IModifier<IEntity> pModifier, IEntity pItem) {
					
				}

				@Override
				public void onModifierFinished(
						IModifier<IEntity> pEntityModifier, IEntity pItem) {
					// A finished bubble stops taking touches, moves to a new random x on the start
					// line and shows its sprite again for the next round.
					unregisterTouchArea(bubble.getBubble());
					bubble.setPosition(StagePosition.applyH(getRandomX()), StagePosition.applyV(bubbleStartY));			
					bubble.prepareForAnimation();

				}
			})));	
		}

		// Fires once after 0.5 × 20 + 10 = 20 seconds, no earlier than any bubble can finish (last
		// delay plus longest duration).
		mainScene.registerUpdateHandler(new TimerHandler(delayStep * (bubbles.size()-1) + maxSpeed, false,new ITimerCallback() {			
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				long seed = System.nanoTime();

				// The shuffle changes which bubble gets which delay in the next round.
				Collections.shuffle(bubbles, new Random(seed));
				currentBubble = 0;
				isCanShake = true;


				
			}
		}));
	}



	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		try {
			if(mainScene.isDialogShowed()) return false;
			if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)){
				return true;
			}
			if (pSceneTouchEvent.isActionDown()) {	
				for (final Bubble bubble : bubbles) {
					if (bubble.getBubble().equals(pTouchArea)) {
						SoundsEnum.BUBBLE.play();
						bubble.playAnimation();
						checkCode(bubble.getBubbleID());
						return true;

					}
				}			
			}

		} catch (Exception e) {
		}
		return false;
	}	

	private void checkCode(final int bubbleID){
		// Matches one pop at a time; after -1 or a full match, further pops change nothing.
		if(currentBubble != -1 && currentBubble < code.length){
			if(code[currentBubble] == bubbleID){
				currentBubble++;
				if(currentBubble == code.length){
					openDoors();
				}
			}
			else{
				currentBubble = -1;
			}
		}
	}
	@Override
	public void passLevel() {
		super.passLevel();

	}

	
	private float getRandomX(){
		// nextInt(237) returns 0..236, so x lies in 58..294 before scaling.
		return leftBorder + random.nextInt(rightBorder-leftBorder);
	}
	
	/**
	 * Entity that moves as one unit, holding the still bubble sprite and its pop animation.
	 */
	private class Bubble extends Entity{


		private StageSprite bubble;
		private StageObject bubbleAnimation;
		private int bubbleID;

		public StageSprite getBubble() {
			return bubble;
		}

		public int getBubbleID() {
			return bubbleID;
		}

		public Bubble(float pX, float pY, int bubbleID, TextureRegion pTextureRegion, TiledTextureRegion textureRegion, int zIndex) {
			// Position is scaled here, so callers pass unscaled coordinates.
			super(StagePosition.applyH(pX), StagePosition.applyV(pY));
			this.setZIndex(zIndex);
			this.bubbleID = bubbleID;
			// Size comes from the size class; for example class 3 gives 45 × 44.
			bubble = new StageSprite(0, 0, bubbleSizes[bubbleID].x, bubbleSizes[bubbleID].y,pTextureRegion, 1);
			bubbleAnimation = new StageObject(0, 0,  219, 196, textureRegion, 0,  2);
			// Centers the 219 × 196 animation on the bubble sprite.
			bubbleAnimation.setPosition(bubble.getCenterX() - StagePosition.applyH(219/2) , bubble.getCenterY() - StagePosition.applyV(196/2));
			attachChild(bubble);
			attachChild(bubbleAnimation);	
			prepareForAnimation();

		}

		/**
		 * Unregisters the touch area so a popped bubble cannot be counted twice. The six frames
		 * play once at 50 ms each, then the animation hides, leaving the entity invisible while it
		 * keeps rising.
		 */
		public void playAnimation(){
			bubble.setVisible(false);
			bubbleAnimation.setVisible(true);
			unregisterTouchArea(getBubble());		
			bubbleAnimation.animate(50, false,new AnimatedSprite.IAnimationListener() {				
				@Override
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
					bubbleAnimation.setVisible(false);
				}
			});
		}

		/**
		 * Shows the still sprite and hides the animation; used at construction and after each
		 * rise.
		 */
		public void prepareForAnimation(){
			bubble.setVisible(true);
			bubbleAnimation.setVisible(false);	
		}	

	}
}
