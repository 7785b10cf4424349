/*
 * Runs a multi-step stage: take a hammer from a ghost, break three vases, smash a concrete block,
 * then pull its two halves apart. The ghost flies across the screen in a loop with the hammer
 * attached. Tapping the hammer stops the ghost and puts the hammer in the inventory. With the
 * hammer selected, each vase tap swaps in broken pieces and makes the oil slick more opaque. After
 * all three vases, nine hammer hits on the block crack it in stages and then reveal two halves.
 * Each half can only be dragged outward; once both pass their thresholds, passLevel fades the
 * scene out and openDoors unlocks a progress achievement.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.opengl.GLES20;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage27 extends TopRoom {
	private ArrayList<StageSprite> vases;
	private ArrayList<StageSprite> brokenVases;
	private StageSprite oilSlick;

	private StageSprite ghost;
	private StageSprite hammer;
	private StageSprite inventoryHammer;

	private StageSprite leftBlock;
	private StageSprite rightBlock;
	private StageObject concreteBlock;

	/**
	 * numberOfBrokenVases counts up to 3 and numberOfConcreteTouches up to 9; together with
	 * isAllVasesBroken they decide which step a hammer tap acts on.
	 */
	private int numberOfBrokenVases = 0;
	private int numberOfConcreteTouches = 0;

	private boolean isCanMoveBlocks = true;
	private boolean isAllVasesBroken = false;
	/**
	 * Release limits in unscaled units: the left half must end with its right edge at or left of
	 * 100, the right half with its left edge at or right of 380.
	 */
	float leftThreshold = 100;
	float rightThreshold = 380;

    public Stage27(GameScene scene) {
        super(scene);

        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    protected void initRoom() {

        stageName =  "27";

        initSides(131, 168, 256, 512);

        TextureRegion oilSlickTR = getSkin("stage"+stageName+"/oil-slick.png", 512, 64);

		oilSlick = new StageSprite(37, 458, 430, 63, oilSlickTR, getDepth());

		oilSlick.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		attachChild(oilSlick);
		// The slick starts fully transparent and only shows once vases break.
		oilSlick.setAlpha(0);

		// The block uses a three-frame tiled skin, one frame for each crack stage.
		concreteBlock = new StageObject(57, 379, 362, 118, getTiledSkin("stage"
						+ stageName + "/concrete_block.png", 512, 512, 1, 3), 0, getDepth());
		
		attachAndRegisterTouch(concreteBlock);

		rightBlock = new StageSprite(209, 379, 210, 118, getSkin("stage"+stageName+"/right_block.png", 256, 128), getDepth());
		// Both halves are only created here; they are attached and made touchable once the block
		// breaks.
		leftBlock = new StageSprite(57, 379, 181, 118, getSkin("stage"+stageName+"/left_block.png", 256, 128), getDepth());

		TextureRegion vase = getSkin("stage"+stageName+"/vase.png", 128, 128);
		vases = new ArrayList<StageSprite>();
		vases.add(new StageSprite(71, 418, 75, 110, vase, getDepth()));
		vases.add(new StageSprite(201, 418, 75, 110, vase.deepCopy(), getDepth()));
		vases.add(new StageSprite(330, 418, 75, 110, vase.deepCopy(), getDepth()));

		for (StageSprite vaseElem : vases) {
			attachAndRegisterTouch(vaseElem);
		}

		TextureRegion brokenVase = getSkin("stage"+stageName+"/smithereens.png", 128, 64);
		brokenVases = new ArrayList<StageSprite>();
		brokenVases.add(new StageSprite(31, 491, 126, 53, brokenVase, getDepth()));
		brokenVases.add(new StageSprite(157, 491, 126, 53, brokenVase.deepCopy(), getDepth()));
		brokenVases.add(new StageSprite(299, 491, 126, 53, brokenVase.deepCopy(), getDepth()));

		for (StageSprite brokenVase2 : brokenVases) {
			attachChild(brokenVase2);
			brokenVase2.setVisible(false);
		}

		ghost = new StageSprite(243, -15, 244, 366, getSkin("stage" + stageName + "/ghost.png", 256, 512), getDepth());

		hammer = new StageSprite(-22, 180, 98, 48, getSkin("stage"+stageName+"/hammer.png", 128, 64), getDepth());
		// The hammer is a child of the ghost so it moves with it, which is why it is registered as
		// a touch area by hand.
		ghost.attachChild(hammer);

		attachChild(ghost);

		mainScene.registerTouchArea(hammer);

		inventoryHammer = new StageSprite(0, 0, 43, 86, getSkin("stage"+stageName+"/inventory_hammer.png", 64, 128), getDepth());
		
		attachAndRegisterTouch(inventoryHammer);
		inventoryHammer.setVisible(false);

		// the ghost carrying the hammer flies across the screen repeatedly
		ghost.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(1, StagePosition.applyH(480), StagePosition.applyH(-244)), new DelayModifier(2))));

        super.initRoom();
    }

	@Override
    protected void showRoom() {
        super.showRoom();
    }

    @Override
    public void onEnterFrame() {
    	super.onEnterFrame();
	}

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea,
                                 final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        try {
			if (mainScene.isDialogShowed()) {
				return false;
			}

			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
			}

			if (pSceneTouchEvent.isActionDown()) {
				
				// The inventory check stops the hammer from being picked up twice.
				if (hammer.equals(pTouchArea) && !isInventoryItem(inventoryHammer)) {
					SoundsEnum.MYSTERY2.play();
					
					hammer.setVisible(false);
					inventoryHammer.setVisible(true);
					addItem(inventoryHammer);

					// Stopping the modifiers ends the flight loop before the ghost is hidden.
					ghost.clearEntityModifiers();
					ghost.hide();
					return true;
				}

				if (!isAllVasesBroken) {
					for (int i = 0; i < vases.size(); i++) {
						// A vase breaks only with the hammer selected and only while still
						// visible, so each vase counts once; vases and brokenVases share indexes.
						if (vases.get(i).equals(pTouchArea) && isSelectedItem(inventoryHammer) && vases.get(i).isVisible()) {
							SoundsEnum.CLICK.play();
							vases.get(i).setVisible(false);
							brokenVases.get(i).setVisible(true);

							// Three breaks add 0.33 each, so the slick ends at 0.99 alpha.
							float newAlpha = oilSlick.getAlpha() + 0.33f;
							oilSlick.setAlpha(newAlpha);

							numberOfBrokenVases++;
							if (numberOfBrokenVases == 3) {
								isAllVasesBroken = true;
							}
							return true;
						}
					}
				}

				if (concreteBlock.equals(pTouchArea) && isAllVasesBroken && isSelectedItem(inventoryHammer)) {
					SoundsEnum.CLICK.play();
					
					// every third hit shows the next crack stage; the ninth breaks the block apart
					numberOfConcreteTouches++;
					if (numberOfConcreteTouches < 9) {
						// Integer division maps hits 1–2 to frame 0, 3–5 to frame 1 and 6–8 to
						// frame 2; the ninth hit falls to the else branch.
						concreteBlock.setCurrentTileIndex(numberOfConcreteTouches / 3);
					}
					else {
						concreteBlock.setVisible(false);
						isCanMoveBlocks = true;
						attachAndRegisterTouch(rightBlock);
						attachAndRegisterTouch(leftBlock);

                        isCanMoveBlocks = true;
						// The touch areas are removed later on the engine's update thread, not
						// while the current touch is still being handled.
						Constants.defaultContext.getEngine().runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								for (StageSprite vaseElem : vases) {
									mainScene.unregisterTouchArea(vaseElem);
								}
								mainScene.unregisterTouchArea(concreteBlock);
							}
						});
					}
					return true;
				}
				if (isCanMoveBlocks) {
					if (leftBlock.equals(pTouchArea)) {
						leftBlock.setSelected(true);
						// Only the x offset is stored because the halves move only horizontally.
						leftBlock.setShiftX(pSceneTouchEvent.getX());
						
						return true;
					}
					if (rightBlock.equals(pTouchArea)) {
						rightBlock.setSelected(true);
						rightBlock.setShiftX(pSceneTouchEvent.getX());
						return true;
					}
				}
			}
		} catch(Exception e) {}
        return false;
    }

	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		try {
			if (isCanMoveBlocks) {
				if (pSceneTouchEvent.isActionMove()) {
					// the left half may only move left, the right half only right
					if (leftBlock.isSelected()) {
						// The touch x minus the stored offset must lie left of the current x, so
						// rightward drags of the left half are ignored; the right half uses the
						// mirror test.
						if (pSceneTouchEvent.getX() - leftBlock.getShiftX() < leftBlock.getX()) {
							leftBlock.drag(pSceneTouchEvent.getX(), leftBlock.getY());
						}
					}
					if (rightBlock.isSelected()) {
						if (pSceneTouchEvent.getX() - rightBlock.getShiftX() > rightBlock.getX()) {
							rightBlock.drag(pSceneTouchEvent.getX(), rightBlock.getY());
						}
					}
				}
				if (pSceneTouchEvent.isActionUp()) {
					leftBlock.setSelected(false);
					rightBlock.setSelected(false);
					// Example: a left half 181 wide passes only when its x is at most the scaled
					// threshold minus 181; it then slides out until its x is minus its width.
					if (leftBlock.getX() + leftBlock.getWidth() <= StagePosition.applyH(leftThreshold)) {
						leftBlock.setValue(1);
						leftBlock.registerEntityModifier(new MoveXModifier(0.3f, leftBlock.getX(), - leftBlock.getWidth()));
					}
					if (rightBlock.getX() >= StagePosition.applyH(rightThreshold)) {
						rightBlock.setValue(1);
						rightBlock.registerEntityModifier(new MoveXModifier(0.3f, rightBlock.getX(), StagePosition.applyH(480) + rightBlock.getWidth()));
					}
				}

				// This check runs on every scene event while moving is allowed, not only on
				// release.
				if (leftBlock.getValue() == 1 && rightBlock.getValue() == 1) {
					passLevel();
				}
			}

		} catch (Exception e) { }

		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	@Override
	public void passLevel() {
		// Sprites fade out and both halves slide off the 480-unit layout before the base pass
		// logic runs.
		ghost.registerEntityModifier(new AlphaModifier(1, ghost.getAlpha(), 0));
		hammer.registerEntityModifier(new AlphaModifier(1, hammer.getAlpha(), 0));
		concreteBlock.registerEntityModifier(new AlphaModifier(0.1f, concreteBlock.getAlpha(), 0));
		for (StageSprite vase : vases) {
			vase.registerEntityModifier(new AlphaModifier(0.2f, vase.getAlpha(), 0));
		}

		leftBlock.registerEntityModifier(new MoveXModifier(1, leftBlock.getX(), - leftBlock.getWidth()));
		rightBlock.registerEntityModifier(new MoveXModifier(1, rightBlock.getX(), StagePosition.applyH(480) + rightBlock.getWidth()));

		super.passLevel();
	}

	@Override
	protected void openDoors() {
		// The achievement is unlocked before the base class opens the doors.
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS21_ACHIEVEMENT, getAchievementPopUp());
		super.openDoors();
	}
}
