/*
 * Runs challenge room 5 as an Unblock Me minigame. When the tutorial flag is set, it first walks
 * the player through a scripted shop tutorial. initRoom builds the tutorial layer and makes one
 * shop item free, and onAreaTouched hands every touch to the tutorial before the room sees it. The
 * tutorial moves forward one step per press on the expected area, and its last step starts the
 * challenge, which the constructor otherwise starts at once.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.minigames.unblockme.UnblockMeGame;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.TutorialLayer;
import com.velnenix.escapemansion2.scenes.shop.goods.GoodsView;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage5 extends ChallengeRoom {

	/**
	 * Null unless initRoom ran with the tutorial flag set; whether it exists decides who starts
	 * the challenge.
	 */
	private Tutorial tutorial;
	
	public Stage5(GameScene mainScene) {
		super(mainScene, StringsResources.CHALLENGE_ROOM_5_TARGET);
		setMiniGame(new UnblockMeGame(this, 1));

		// Without a tutorial the challenge starts here; with one, it waits until tutorial step 4
		// calls startChallenge.
		if (tutorial == null) {
			startChallenge();
		}
	}
	
	@Override
	protected void initRoom() {
		stageName = "5";
		initSides(134f, 146f, 256, 512);

		if (Constants.isTutorialLevel) {
			tutorial = new Tutorial(this);
			tutorial.start();
		}
			
		super.initRoom();
		
		// Makes the third goods view (index 2) in the level shop cost nothing; this relies on
		// super.initRoom having set up shopController.
		GoodsView goodsView = (GoodsView) shopController.getLevelShopView().getGoodsViews().get(2);
		goodsView.getGoods().setPrice(0f);
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// A touch the tutorial reports as handled never reaches the base room; once the tutorial
		// passes touches on, the room reacts as usual.
		if (tutorial != null && tutorial.handleTouch(pSceneTouchEvent)) return true;
		return super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
	private class Tutorial extends TutorialLayer {
		
		private Rectangle infiniteTimeBtnArea;
		private Rectangle buyBtnArea;
		private Rectangle closeBtnArea;
		
		public Tutorial(TopRoom stage) {
			super(stage);
			// Hit areas for steps 2, 3 and 4, given in design coordinates and converted by
			// StagePosition.
			infiniteTimeBtnArea = new Rectangle(StagePosition.applyH(306f), StagePosition.applyV(112f), StagePosition.applyH(98f), StagePosition.applyH(74f));
			buyBtnArea = new Rectangle(StagePosition.applyH(166f), StagePosition.applyV(519f), StagePosition.applyH(150f), StagePosition.applyH(58f));
			closeBtnArea = new Rectangle(StagePosition.applyH(397f), StagePosition.applyV(13f), StagePosition.applyH(70f), StagePosition.applyH(70f));
		}

		@Override
		public boolean handleTouch(TouchEvent pSceneTouchEvent) {
			// Consumed by default, so stray touches are swallowed during the tutorial; steps 1 to
			// 3 clear it on a hit so the touched control's own handling also runs.
			boolean handled = true;
            switch (currentTutorialStage) {
            // Step 0: any press inside screenArea moves on and shows the second phrase.
            case 0:
            	if (pSceneTouchEvent.isActionDown()
	        			&& screenArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
	        		nextTutorialStage();
	        		showDialog(StringsResources.TUTS_ROOM5_PHRASE2, 265f);
	        		showTouch(436f, 51f);
            	}
            	break;
            // Step 1 waits for a press on the hint icon.
            case 1:
            	if (pSceneTouchEvent.isActionDown()
	        			&& Stage5.this.mainScene.getHintIcon().getHintIcon().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
	        		nextTutorialStage();
	        		showDialog(StringsResources.TUTS_ROOM5_PHRASE3, 265f);
	        		showTouch(354f, 154f);
	        		handled = false;
            	}
	        	break;
            case 2:
            	if (pSceneTouchEvent.isActionDown()
	        			&& infiniteTimeBtnArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
	        		nextTutorialStage();
	        		showDialog(StringsResources.TUTS_ROOM5_PHRASE4, 265f);
	        		showTouch(246f, 555f);
	        		handled = false;
            	}
	        	break;
            case 3:
            	if (pSceneTouchEvent.isActionDown()
	        			&& buyBtnArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
	        		nextTutorialStage();
	        		showDialog(StringsResources.TUTS_ROOM5_PHRASE5, 422f);
	        		showTouch(433f, 50f);
	        		handled = false;
            	}
	        	break;
            // Step 4: a press on the close area ends the tutorial, shows the hint icon and starts
            // the challenge; the break leaves handled true.
            case 4:
            	if (pSceneTouchEvent.isActionDown()
	        			&& closeBtnArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
	        		nextTutorialStage();
	        		hideDialog();
	        		hideTouch();
	        		Stage5.this.shopController.showHintIcon();
					Stage5.this.startChallenge();
					break;
            	}
            	// other touches fall through and are not consumed
            default:
            	// Also covers every step after 4, so a finished tutorial lets all touches through.
            	handled = false;
            }
            return handled;
		}

		@Override
		public void start() {
			// Step 0 then waits for a press on the screen to advance.
			showDialog(StringsResources.TUTS_ROOM5_PHRASE1, 265f, true);
		}
	}
}
