/*
 * Runs a three-part rune puzzle. First the player slides three locks to the left. Each lock that
 * passes a fixed x position vanishes together with its slot background, and clearing all three
 * shows a green ball and opens the first rune. For each rune, a picture slides off, the ball moves
 * onto one of four invisible letter buttons, and the player drags the ball across the buttons to
 * spell a sequence. The touched letters collect in clickedData until they contain the current
 * answer, which opens the next rune. After the third answer the ball hides and the doors open.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Runes: [148; 278; 180; 60][363; 60].
 */

public class Stage169 extends TopRoom {

	private ArrayList<StageSprite> lockBack;
	private ArrayList<StageSprite> locks;
	private ArrayList<StageSprite> shields;
	private StageSprite greenBall;

	/**
	 * Counts the locks slid away. It is bumped from 3 to 4 right after the first rune opens, so
	 * the unlock step cannot run a second time.
	 */
	private int hiddenLocks;
	/**
	 * Stays -1 while locks remain. openNextRune advances it, and it indexes shields, buttons and
	 * answers together.
	 */
	private int currentQuestion;
	private String[] answers;
	
	public Stage169(GameScene pScene) {
		super(pScene);
		
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "169";
		
		initSides(163, 160, 256, 512, true);
		currentQuestion = -1;
		hiddenLocks = 0;
		// Letter sequences to trace, one for each rune, in order.
		answers = new String[]{"ABC", "BADCA", "CBDAC"};

		final TextureRegion _slotTexture1 = getSkin("stage169/slot1.png", 256, 64);
		final TextureRegion _slotTexture2 = getSkin("stage169/slot2.png", 256, 64);
		final TextureRegion _slotTexture3 = getSkin("stage169/slot3.png", 256, 64);

		lockBack = new ArrayList<StageSprite>(){{
			add(new StageSprite(163, 212, 174, 53, _slotTexture1, getDepth()));
			add(new StageSprite(163, 281, 174, 53, _slotTexture2, getDepth()));
			add(new StageSprite(163, 351, 174, 53, _slotTexture3, getDepth()));
		}};
		
		TextureRegion _lockTexture = getSkin("stage169/lock.png", 64, 64);
		locks = new ArrayList<StageSprite>(){{
			add(new StageSprite(284, 213, 50, 50, _lockTexture, getDepth()));
			add(new StageSprite(284, 282, 50, 50, _lockTexture.deepCopy(), getDepth()));
			add(new StageSprite(284, 352, 50, 50, _lockTexture.deepCopy(), getDepth()));
		}};

		TextureRegion _shieldTexture1 = getSkin("stage169/picture1.png", 128, 128);
		TextureRegion _shieldTexture2 = getSkin("stage169/picture2.png", 128, 128);
		TextureRegion _shieldTexture3 = getSkin("stage169/picture3.png", 128, 128);

		shields = new ArrayList<StageSprite>(){{
			add(new StageSprite(1, 70, 117, 120, _shieldTexture1, getDepth()));
			add(new StageSprite(1, 191, 117, 120, _shieldTexture2, getDepth()));
			add(new StageSprite(1, 313, 117, 120, _shieldTexture3, getDepth()));
		}};
		
		// Each invisible button carries the letter that is added to clickedData when the dragged
		// ball enters it.
		buttons = new ArrayList<UnseenButton>(){{
			add(new UnseenButton(148, 363, 60, 60, getDepth(), "A"));
			add(new UnseenButton(148, 180, 60, 60, getDepth(), "B"));
			add(new UnseenButton(278, 180, 60, 60, getDepth(), "C"));
			add(new UnseenButton(278, 363, 60, 60, getDepth(), "D"));
		}};
		
		// The ball starts over button A and stays hidden until all locks are gone.
		greenBall = new StageSprite(145, 363, 60, 60, 
				getSkin("stage169/sphere.png", 128, 128), getDepth());
		greenBall.setVisible(false);
		
		
		for (StageSprite lb: lockBack) {
			attachChild(lb);
		}
		for (StageSprite lock: locks) {
			attachAndRegisterTouch(lock);
		}
		for (StageSprite shield: shields) {
			attachChild(shield);
		}
		attachAndRegisterTouch(greenBall);
		
		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed())
				return false;
			
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea,
										pTouchAreaLocalX, pTouchAreaLocalY))
				return true;

			if (pSceneTouchEvent.isActionDown()) {

				for (StageSprite lock: locks) {
					// Only a visible lock can be grabbed. The touch x is recorded so later drags
					// move the lock relative to where it was grabbed.
					if (lock.equals(pTouchArea) && lock.isVisible()) {
						lock.setSelected(true);
						lock.setShiftX(pSceneTouchEvent.getX());
						SoundsEnum.CLICK.play();
						return true;
					}
				}
				if (greenBall.equals(pTouchArea) && greenBall.isVisible()) {
					greenBall.setSelected(true);
					SoundsEnum.CLICK.play();
					return true;
				}
			}
		} catch (Exception e) {}
		return false;
	}
	
	/**
	 * Advances to the next rune: slides its picture off to the left and moves the ball onto the
	 * button at the same index. Once past the last picture, it hides the ball and opens the doors
	 * instead.
	 */
	private void openNextRune() {
		currentQuestion++;
		
		if (currentQuestion < shields.size()) {
			shields.get(currentQuestion).registerEntityModifier(new MoveXModifier(0.3f, 
					shields.get(currentQuestion).getX(), StagePosition.applyH(-100)));
			
			greenBall.registerEntityModifier(
						new MoveModifier(0.4f, greenBall.getX(), 
				 		buttons.get(currentQuestion).getX(), greenBall.getY(),
				 		buttons.get(currentQuestion).getY()));
		
		} else {
			greenBall.hide();
			openDoors();
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			if (pSceneTouchEvent.isActionMove()) {
				
				for (StageSprite lock: locks) {
					if (lock.isSelected()) {
						// Locks only move left. A move whose next x would reach applyH(165) or
						// beyond removes the lock instead of dragging it.
						if (lock.getNextX(pSceneTouchEvent.getX()) < lock.getX()) {
							if (lock.getNextX(pSceneTouchEvent.getX()) > 
										StagePosition.applyH(165)) {
								lock.drag(pSceneTouchEvent.getX(), 0);
							} else {
								lock.setVisible(false);
								lock.setSelected(false);
								lockBack.get(locks.indexOf(lock)).hide();
								hiddenLocks++;
								playSuccessSound();
								if (hiddenLocks == 3) {
									openNextRune();
									greenBall.setVisible(true);
									hiddenLocks++;
								}
							}
						}
					}
				}
				
				if (greenBall.isSelected()) {
					for (UnseenButton btn: buttons) {
						if (btn.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
							// A letter is added only when the ball enters a button that is not
							// already selected. Staying on one button adds nothing, while leaving
							// a button and coming back adds its letter again.
							if (!btn.isSelected()) {
								clickedData += btn.getData();
								for (UnseenButton _btn: buttons) {
									_btn.setSelected(false);
								}
								btn.setSelected(true);
								
								// Matching uses contains, so extra letters before the answer are
								// allowed. For example, "DABC" satisfies "ABC" and clears the
								// buffer.
								if (clickedData.contains(answers[currentQuestion])) {
									clickedData = "";
									openNextRune();
									return true;
								}
							}
						}
					}
				}
			}
			if (pSceneTouchEvent.isActionUp()) {
				for (StageSprite lock: locks) {
					lock.setSelected(false);
				}
				// Lifting the finger deselects everything and clears the letter buffer, so each
				// sequence must be traced in one continuous drag.
				for (UnseenButton btn: buttons) {
					btn.setSelected(false);
					clickedData = "";
				}
			}
		} catch (Exception e) {}
		
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	
	@Override
	public void passLevel() {
		
		// Skipping the level hides every lock and slot background that is still showing, and the
		// ball if it is visible, before the default level pass.
		for (StageSprite lb: lockBack) {
			if (lb.getAlpha() != 0)
				lb.hide();
		}
		for (StageSprite lock: locks) {
			if (lock.getAlpha() != 0)
				lock.hide();
		}
		if (greenBall.isVisible())
			greenBall.hide();
		
		super.passLevel();
	}
}
