/*
 * Runs a combination puzzle made of five slots, each a stack of alternative sprites drawn at about
 * the same place. Tapping a slot's invisible button hides its current sprite and shows the next
 * one, wrapping to the first. After every tap, checkWin compares the visible index of every slot
 * with a fixed code and passes the level on a full match. Opening the doors also unlocks an
 * achievement.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage2020 extends TopRoom {

    /**
     * Five slots, each a list of alternative sprites; only the one at the slot's state index is
     * visible.
     */
    public ArrayList<StageSprite>[] items;
	/**
	 * Tap areas are matched to slots by list index, so button i cycles items[i].
	 */
	public ArrayList<UnseenButton> buttons;

	/**
	 * Current visible index for each slot; every slot starts at 0, its first sprite.
	 */
	private int[] states = new int[] {0,0,0,0,0};
	/**
	 * Target index for each slot; each entry is below its slot's size (5, 5, 5, 4 and 3 sprites).
	 */
	private int[] code = new int[] {0,2,4,3,1};

	public Stage2020(GameScene pGameScene) {
		super(pGameScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "2020";
		initSides(156, 163, 512, 512, true);
		isLastStage = true;
		
		// Each of the five slots holds its own list of sprites.
		items = new ArrayList[5];
		items[0] = new ArrayList<StageSprite>();
		items[0].add(new StageSprite(191, 187, getSkin("stage"+stageName+"/wreath.png", 128, 128), getDepth()));
		items[0].add(new StageSprite(200, 195, getSkin("stage"+stageName+"/shield.png", 128, 128), getDepth()));
		items[0].add(new StageSprite(197, 188, getSkin("stage"+stageName+"/picture.png", 128, 128), getDepth()));
		items[0].add(new StageSprite(196, 181, getSkin("stage"+stageName+"/mirror.png", 128, 128), getDepth()));
		items[0].add(new StageSprite(190, 106, getSkin("stage"+stageName+"/deer.png", 128, 256), getDepth()));
		items[1] = new ArrayList<StageSprite>();
		items[1].add(new StageSprite(333, 413, getSkin("stage"+stageName+"/potato.png", 256, 128), getDepth()));
		items[1].add(new StageSprite(373, 439, getSkin("stage"+stageName+"/brick.png", 128, 128), getDepth()));
		items[1].add(new StageSprite(354, 432, getSkin("stage"+stageName+"/gift.png", 128, 128), getDepth()));
		items[1].add(new StageSprite(369, 422, getSkin("stage"+stageName+"/bag.png", 128, 128), getDepth()));
		items[1].add(new StageSprite(360, 422, getSkin("stage"+stageName+"/snowballs.png", 128, 128), getDepth()));
		items[2] = new ArrayList<StageSprite>();
		items[2].add(new StageSprite(2, 401, getSkin("stage"+stageName+"/firewood.png", 256, 128), getDepth()));
		items[2].add(new StageSprite(11, 328, getSkin("stage"+stageName+"/suitcase.png", 128, 256), getDepth()));
		items[2].add(new StageSprite(6, 344, getSkin("stage"+stageName+"/cupboard.png", 256, 256), getDepth()));
		items[2].add(new StageSprite(24, 374, getSkin("stage"+stageName+"/stool.png", 128, 128), getDepth()));
		items[2].add(new StageSprite(2, 314, getSkin("stage"+stageName+"/armchair.png", 256, 256), getDepth()));
		items[3] = new ArrayList<StageSprite>();
		items[3].add(new StageSprite(320, 127, getSkin("stage"+stageName+"/owl.png", 256, 256), getDepth()));
		items[3].add(new StageSprite(391, 184, getSkin("stage"+stageName+"/overcoat.png", 128, 256), getDepth()));
		items[3].add(new StageSprite(400, 167, getSkin("stage"+stageName+"/bank.png", 64, 128), getDepth()));
		items[3].add(new StageSprite(402, 165, getSkin("stage"+stageName+"/star.png", 64, 128), getDepth()));
		items[4] = new ArrayList<StageSprite>();
		items[4].add(new StageSprite(73, 218, getSkin("stage"+stageName+"/coat.png", 128, 128), getDepth()));
		items[4].add(new StageSprite(54, 219, getSkin("stage"+stageName+"/jacket.png", 128, 128), getDepth()));
		items[4].add(new StageSprite(95, 218, getSkin("stage"+stageName+"/onion.png", 64, 256), getDepth()));
		
		for (int i = 0; i < items.length; i++) {
			for (StageSprite s: items[i]) {
				attachChild(s);
				// Hides all but the first sprite of each slot, which matches the all-zero states.
				if (items[i].indexOf(s) != 0) {
					s.setVisible(false);
				}
			}
		}

		buttons = new ArrayList<UnseenButton>();
		// Button order follows slot order, from items[0] to items[4].
		buttons.add(new UnseenButton(203, 188, 74, 96, getDepth()));
		buttons.add(new UnseenButton(353, 423, 120, 87, getDepth()));
		buttons.add(new UnseenButton(9, 321, 128, 177, getDepth()));
		buttons.add(new UnseenButton(399, 167, 55, 65, getDepth()));
		buttons.add(new UnseenButton(64, 217, 100, 127, getDepth()));

		for (UnseenButton button: buttons) {
			attachAndRegisterTouch(button);
		}


		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean isTouch = false;
		try {
			if (!mainScene.isDialogShowed() ) {
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					isTouch = true;
				} else if (pSceneTouchEvent.isActionDown()){
					for (UnseenButton button: buttons) {
						if (button.equals(pTouchArea)) {
							SoundsEnum.CLICK.play();
							// Advances the slot that belongs to the pressed button, then tests the
							// whole combination after every press.
							nextState(buttons.indexOf(button));
							checkWin();
							isTouch = true;
							break;
						}
					}
				}
			}
		} catch (Exception e) {

	}
	return isTouch;
	}

	private void nextState(int index) {
		// Hides the current sprite, steps the index with wraparound, then shows the new one; in
		// slot 3, which has four sprites, state 3 becomes 0.
		items[index].get(states[index]).setVisible(false);
		states[index] = states[index]+1 == items[index].size()?0:states[index]+1;
		items[index].get(states[index]).setVisible(true);
	}

	private void checkWin() {
		boolean b = true;
		// The level passes only when every slot equals its code entry; the first mismatch ends the
		// check.
		for (int i=0; i < states.length; i++) {
			if (states[i] != code[i]) {
				b = false;
				break;
			}
		}
		if (b) {
			passLevel();
		}
	}

	@Override
	public void passLevel() {
		super.passLevel();
		// After the base pass, hides the first visible sprite of slot 0; at a win states[0] is 0,
		// so it is the first sprite added there.
		for (StageSprite s: items[0]) {
			if (s.isVisible()) {
				s.hide();
				break;
			}
		}
	}

	@Override
	protected void openDoors() {
		// Unlocks the achievement before the base class opens the doors.
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS_CHRISTMAS1_ACHIEVEMENT, getAchievementPopUp());
		super.openDoors();
	}
}
