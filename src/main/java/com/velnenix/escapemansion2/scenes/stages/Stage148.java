/*
 * A chain of item puzzles. Tilting the device left reveals a ball that rolls down a ramp. Using
 * the picked-up ball on the picture swaps in a broken picture and shows scraps. Tapping the scraps
 * puts three figures into the inventory. Each figure must be used on its matching invisible area,
 * and settedFiguresCnt counts the placements. When all three are placed, the figures are hidden
 * and the doors open.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage148 extends TopRoom {
	private int settedFiguresCnt;
	private StageSprite picture;
	private StageSprite pictureBroken;
	private StageSprite scraps;
	private StageSprite[] figures;
	private UnseenButton[] figuresAreas;
	private StageSprite ball;
	private StageSprite ramp;
	
	@Override
	protected void initRoom() {
		stageName = "148";
		initSides(252, 152, 256, 512);
		
		picture = new StageSprite(19, 113, 190, 257, getSkin("stage148/picture.png", 256, 512), getDepth());
		// The broken picture occupies the same rectangle as the intact one. It is attached but
		// never registered for touch, so it is only a visual swap.
		pictureBroken = new StageSprite(19, 113, 190, 257, getSkin("stage148/picture2.png", 256, 512), getDepth());
		pictureBroken.setVisible(false);
		scraps = new StageSprite(18, 430, 187, 106, getSkin("stage148/scraps.png", 256, 128), getDepth());
		scraps.setVisible(false);
		
		figures = new StageSprite[3];
		// The figures are created at the origin and hidden. Their real positions are set only when
		// each one is placed on its area.
		figures[0] = new StageSprite(0, 0, 110, 69, getSkin("stage148/figure1.png", 128, 128), getDepth());
		figures[1] = new StageSprite(0, 0, 65, 63, getSkin("stage148/figure2.png", 128, 64), getDepth());
		figures[2] = new StageSprite(0, 0, 89, 43, getSkin("stage148/figure3.png", 128, 64), getDepth());
		
		for (StageSprite img: figures) {
			attachAndRegisterTouch(img);
			img.setVisible(false);
		}
		
		figuresAreas = new UnseenButton[3];
		// Area i pairs with figure i and has the same width and height, so a placed figure fills
		// its area exactly.
		figuresAreas[0] = new UnseenButton(255, 147, 110, 69, getDepth());
		figuresAreas[1] = new UnseenButton(331, 227, 65, 63, getDepth());
		figuresAreas[2] = new UnseenButton(249, 387, 89, 43, getDepth());
		
		for (UnseenButton btn: figuresAreas)  {
			attachAndRegisterTouch(btn);
		}
		
		ball = new StageSprite(480, 378, 70, 70, getSkin("stage148/ball.png", 128, 128), getDepth());
		ball.setVisible(false);
		
		ramp = new StageSprite(377, 448, 103, 104, getSkin("stage148/ramp.png", 128, 128), getDepth());
		
		attachAndRegisterTouch(picture);
		attachAndRegisterTouch(scraps);
		attachAndRegisterTouch(ball);
		
		attachChild(ramp);
		attachChild(pictureBroken);
		
		super.initRoom();
	}
	
	@Override
	public void onEnterFrame() {
		// tilting the device to the left rolls the ball down the ramp
		if (Constants.isTiltLeft() && !ball.isVisible()) {
			ball.setVisible(true);
			// The ball rolls in two half-second steps: first diagonally down the ramp to (335,
			// 481), then left along the floor to x 200. The visibility test stops the roll from
			// being restarted on later frames while the ball is visible.
			ball.registerEntityModifier(new SequenceEntityModifier(new MoveModifier(0.5f, ball.getX(), StagePosition.applyH(335), ball.getY(), StagePosition.applyV(481)), new MoveXModifier(0.5f, StagePosition.applyH(335), StagePosition.applyH(200))));
		}
		super.onEnterFrame();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		boolean isPasstroughtAction = false;
		try {
			if (!mainScene.isDialogShowed()) {
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					isPasstroughtAction = true;
				} else if (pSceneTouchEvent.isActionDown()){
					if (ball.equals(pTouchArea) && !isInventoryItem(ball)) {
						// Stops the roll before the ball goes into the inventory, so the animation
						// no longer moves it.
						ball.clearEntityModifiers();
						addItem(ball);
						isPasstroughtAction = true;
					} else if (picture.equals(pTouchArea) && isSelectedItem(ball)) {
						// The ball is used up here. The picture swap and the scraps appearing
						// happen in the same tap.
						removeSelectedItem();
						picture.setVisible(false);
						pictureBroken.setVisible(true);
						scraps.setVisible(true);
						isPasstroughtAction = true;
					} else if (scraps.equals(pTouchArea) && scraps.isVisible() && scraps.getAlpha() > 0.1f) {
						scraps.hide();
						// All three figures go into the inventory at once and are made visible.
						for (StageSprite img: figures) {
							addItem(img);
							img.setVisible(true);
						}
						isPasstroughtAction = true;
					} else {
						for (int i = 0; i < figuresAreas.length; i++) {
							// A figure counts only when it is selected and the tapped area has the
							// same index. Using a figure on any other area does nothing.
							if (figuresAreas[i].equals(pTouchArea) && isSelectedItem(figures[i])) {
								hideSelectedItem();
								figures[i].setScale(1f);
								figures[i].setPosition(figuresAreas[i].getX(), figuresAreas[i].getY());
								figures[i].setVisible(true);
								// When the third figure is placed, all figures are hidden and the
								// doors open.
								settedFiguresCnt++;
								if (settedFiguresCnt == 3) {
									for (StageSprite img: figures) {
										img.hide();
									}
									openDoors();
									playSuccessSound();
								}
								// Returns at once, because the placement has been handled, and
								// skips the rest of the loop.
								return true;
							}
						}
					}
				}
			}
				
		} catch (Exception ignored) {
			
		}
		return isPasstroughtAction;
	}
	
	@Override
	public void passLevel() {
		// Only delegates to the base class. Unlike the other stages, it hides no sprites first.
		super.passLevel();
	}
	
	public Stage148(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}
	
}
