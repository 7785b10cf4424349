/*
 * Runs a floating-ball puzzle: pouring a bucket on the glass doors raises the water and lifts the
 * ball, the ball then moves sideways by half of Constants.ACC_X each frame, and a second pour
 * while the ball is over the zone near the button drains the water, drops the ball and opens the
 * doors. onAreaTouched starts the water and ball animations. The ball animation's finish listener
 * sets the shared flags. processLevel, called from onEnterFrame, reads those flags to move the
 * ball. The flags change in order: isBallMoved and isBallReadytoMove after the rise, then
 * isBallReadytoDown while the ball is in the zone.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage132 extends TopRoom {
	private float leftBorderX;
	private float rightBorderX;
	/**
	 * Set once the ball has risen, so a second pour outside the zone cannot fill the water again.
	 */
	private boolean isBallMoved = false;
	/**
	 * Gates processLevel: true only from the end of the rise until a drain starts.
	 */
	private boolean isBallReadytoMove = false;
	/**
	 * Recomputed by processLevel from the ball's next step; the ball animation listener also reads
	 * it to tell a drop from a rise.
	 */
	private boolean isBallReadytoDown = false;
	private StageSprite ball;
	private StageSprite water;
	private float waterStartScale;
	private float waterFinishScale;
	private float ballStart;
	private float ballFinish;
	private float ballTime;
	private float ballFinishX;
	private float ballStartX;
	private StageSprite button;
	private StageSprite glassDoors;
	private StageSprite bucket;
	private StageSprite fullBucket;
	private int ballUpY;
	private int ballDownY;
	
	public Stage132(GameScene gameScene) {
		super(gameScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
		
		// Horizontal limits in unscaled stage units, converted with StagePosition.applyH before
		// every comparison: the ball travels between 30 and 438, and a drain is allowed only
		// strictly between 406 and 444.
		ballFinishX = 438f;
		ballStartX = 30f;
		leftBorderX = 406f;
		rightBorderX = 444f;
		
	}
	
	@Override
	protected void initRoom() {
		stageName = "132";
		initSides(130, 140, 256, 512);
		
		// Target Y values for the rise and the drop, converted once here and passed straight to
		// MoveYModifier.
		ballUpY = (int) StagePosition.applyV(101);
		ballDownY = (int) StagePosition.applyV(260);
		water = new StageSprite(0f, 110f, 480f, 186f, getSkin("stage" + stageName + "/water.png", 512, 512), getDepth());
		
		ball = new StageSprite(30f, 279f, 17f, 17f, getSkin("stage" + stageName + "/ball.png", 32, 32), getDepth());
		button = new StageSprite(415f, 276f, 58f, 21f, getSkin("stage" + stageName + "/button.png", 32, 32), getDepth());
		glassDoors = new StageSprite(0f, 0f, 480f, 297f, getSkin("stage" + stageName + "/glass_door.png", 512, 512), getDepth());
		bucket = new StageSprite(26f, 426f, 105f, 162f, getSkin("stage" + stageName + "/bucket2.png", 128, 256), getDepth());
		fullBucket = new StageSprite(26f, 426f, 105f, 162f, getSkin("stage" + stageName + "/full_bucket.png", 128, 256), getDepth());
		// The empty bucket stays hidden until the full one has been poured; both share the same
		// spot.
		bucket.setVisible(false);
		// Anchoring the scale at the bottom edge and starting at Y scale 0 makes the water grow
		// upward from the floor of the glass.
		water.setScaleCenter(water.getWidth()/2, water.getHeight());
		water.setScaleY(0);
		attachChild(water);
		attachChild(ball);
		attachChild(button);
		attachAndRegisterTouch(glassDoors);
		attachAndRegisterTouch(bucket);
		attachAndRegisterTouch(fullBucket);
		mainScene.sortChildren();
		
		super.initRoom();
	}
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
		try {
			// Runs every frame but does nothing until the ball has finished rising.
			processLevel();
		} catch (Exception e) {

		}
	}

	// Moves the ball along the tilt of the device while it floats on the water
	private void processLevel() {
		// The ball moves only if the whole step keeps it within applyH(30) to applyH(438), so a
		// step that would overshoot leaves it in place. The zone flag is tested one step ahead:
		// with a step of 2, it turns on once x+2 passes applyH(406).
		float maxSpeedX = Constants.ACC_X / 2;
		if(isBallReadytoMove){
			if(ball.getX() + maxSpeedX >= StagePosition.applyH(ballStartX)){
				if(ball.getX() + maxSpeedX <= StagePosition.applyH(ballFinishX)){
					ball.setPosition(ball.getX() + maxSpeedX, ball.getY());
					if (ball.getX() + maxSpeedX > StagePosition.applyH(leftBorderX)
							&& ball.getX() + maxSpeedX < StagePosition.applyH(rightBorderX)) {
						isBallReadytoDown = true;
					} else {
						isBallReadytoDown = false;
					}
				}
			}
		}
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent touchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		try{
		if(mainScene.isDialogShowed())
			return false;
		
		if (super.onAreaTouched(touchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY) == true) {
			return true;
		} else if (touchEvent.isActionDown() && !isLevelComplete) {
			// Either bucket can be picked up while it is visible and not already held; at the
			// start only the full one is visible.
			if(fullBucket.equals(pTouchArea) && fullBucket.isVisible() && !isInventoryItem(fullBucket)){
				addItem(fullBucket);
				return true;
			}
			if(bucket.equals(pTouchArea) && bucket.isVisible() && !isInventoryItem(bucket)){
						addItem(bucket);
						return true;
			}
			// Any touch on the doors is consumed, but only a selected bucket starts an animation.
			if(glassDoors.equals(pTouchArea)){
				if(isSelectedItem(fullBucket) || isSelectedItem(bucket)){
					// Each move starts from the ball's current height, so the drop continues from
					// wherever the rise left it.
					ballStart = ball.getY();
					// Inside the zone, the drain runs only if processLevel has confirmed the next
					// step is also inside; otherwise the touch is ignored.
					if(ball.getX() > StagePosition.applyH(leftBorderX) && ball.getX() < StagePosition.applyH(rightBorderX)){
						if (isBallReadytoDown) {
							waterStartScale = 1f;
							waterFinishScale = 0f;
							ballFinish = ballDownY;
							ballTime = .7f;
							// Stops the sideways movement so the ball cannot leave the zone during
							// the drop.
							isBallReadytoMove = false;
							hideSelectedItem();
						} else {
							return true;
						}
					} else {
						// Outside the zone, the first pour fills the water and raises the ball;
						// later pours are ignored.
						if (isBallMoved) {
							return true;
						} else {
							waterStartScale = 0;
							waterFinishScale = 1f;
							ballFinish = ballUpY;
							ballTime = 1.5f;
							hideSelectedItem();
							// Reveals the emptied bucket so it can be picked up and used for the
							// drain.
							bucket.setVisible(true);
						}
					}
					// Keeps the X scale at 1 and moves the Y scale from start to finish over one
					// second: 0 to 1 fills the water, 1 to 0 drains it.
					water.registerEntityModifier(new ScaleModifier(1f, 1f, 1f, waterStartScale,
							waterFinishScale, new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {}
							}));
					ball.registerEntityModifier(new MoveYModifier(ballTime, ballStart, ballFinish, 
							new IEntityModifier.IEntityModifierListener(){
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									// True only on the drop path, so the same listener finishes
									// the level after a drop and enables sideways movement after a
									// rise.
									if (isBallReadytoDown) {
										openDoors();
										water.hide();
										glassDoors.hide();
										ball.hide();
										button.hide();
										SoundsEnum.playSound(SoundsEnum.CLICK);
									} else {
										isBallReadytoMove = true;
										isBallMoved = true;
									}
								}
							}));
				}
				return true;
				}
			}
		} catch(Exception e){
			
		}
		return false;
	}
	
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			if (pSceneTouchEvent.isActionMove()) {

			} else if (pSceneTouchEvent.isActionUp()) {
				
			}
		} catch (Exception e) {
		}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}

	@Override
	public void passLevel() {
		// Hides the same puzzle sprites as the drop listener before the base class completes the
		// level.
		glassDoors.hide();
		water.hide();
		ball.hide();
		button.hide();
		super.passLevel();
	}
}
