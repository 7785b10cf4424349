/*
 * Runs a room whose exit is blocked by four boards. The player picks up a crowbar, selects it, and
 * taps each board to hide it; once every board is hidden the doors open. A touch goes first to an
 * optional tutorial layer, then to the TopRoom base handler, and only then to the crowbar and
 * board checks, so either earlier stage can consume it. The tutorial walks a fixed sequence of
 * steps that point at the crowbar, at the four boards in list order and at the door.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.TutorialLayer;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage1 extends TopRoom {
	
	public Stage1(GameScene pGameScene) {
		super(pGameScene);
		mainScene.hideHintButton();
	}

	private StageSprite crowbar;
	private ArrayList<StageSprite> boards;
	private Tutorial tutorial;
	private boolean isGameOver;
	
	@Override
	protected void initRoom() {
		initSides(137, 151, 256, 512);
		
		// One texture region is loaded for all boards. The first board uses it directly and each
		// other board gets a deepCopy, so every sprite has its own region object.
		TextureRegion boardRegion = getSkin("stage" + stageName + "/board.png", 512, 64);
		
		boards = new ArrayList<StageSprite>();
		
		
		boards.add(new StageSprite(120, 160, 282, 39, boardRegion, getDepth()));
		boards.add(new StageSprite(100, 285, 282, 39, boardRegion.deepCopy(), getDepth()));
		boards.add(new StageSprite(100, 315, 282, 39, boardRegion.deepCopy(), getDepth()));
		boards.add(new StageSprite(96, 353, 282, 39, boardRegion.deepCopy(), getDepth()));
		
		
		// A rotation centre of (0, 0) makes the rotations below pivot each board around its local
		// top-left corner instead of its middle.
		for (StageSprite board : boards) {
			board.setRotationCenter(0, 0);
		}
		
		boards.get(0).setRotation(30);
		boards.get(1).setRotation(-15);
		boards.get(2).setRotation(-2);
		boards.get(3).setRotation(7);
		
		crowbar = new StageSprite(137, 430, 200, 120,
				getSkin("stage" + stageName + "/crowbar.png", 256, 128), getDepth());

		for (StageSprite sprite : boards) {
			attachAndRegisterTouch(sprite);
		}
		
		attachAndRegisterTouch(crowbar);
		
		if(Constants.isTutorialLevel) {
			tutorial = new Tutorial(this);
			tutorial.start();
		}
		
		super.initRoom();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchAreaLocalX, float pTouchAreaLocalY,
			float pTouchAreaLocalX2) {
		
		try {
			// The tutorial's handleTouch returns true unless a step returns false. While the
			// tutorial exists, most touches stop here; only the steps that return false let the
			// crowbar pickup or board removal below run.
			if (tutorial != null && tutorial.handleTouch(pSceneTouchEvent)) {
				return true;
			}
		
			if (super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY, pTouchAreaLocalX2)) {
				return true;
			}
	
			if (pSceneTouchEvent.isActionDown()) {
				if (crowbar.equals(pTouchAreaLocalX) && !isInventoryItem(crowbar) && crowbar.isVisible()) {
					// задаем размер крисбара пока он в рюкзаке
					crowbar.setSize(StagePosition.applyH(80), StagePosition.applyV(80));
					addItem(crowbar);
					
					return true;
				}
				
				
				// Boards are hit-tested with the scene coordinates of the touch, and a board is
				// hidden only while the crowbar is the selected item. The break limits each tap to
				// one board even where rotated boards overlap.
				for (StageSprite board : boards) {
					if(board.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
						if (isSelectedItem(crowbar) && !board.isHide()) {
							SoundsEnum.CLICK.play();
							board.hide();	
							break;
						}
					}
				}
				
				
				// The all-hidden check runs on every finger-down, not only after a board was
				// hidden. It starts true and any board still showing resets it.
				isGameOver = true;
				
				for (StageSprite board : boards) {
					if (!board.isHide()) {
						isGameOver = false;
						break;
					}
				}
				
				if(isGameOver) {
					openDoors();
					return true;
				}
			}
		} catch (Exception e) {}
		
		return false;
	}
	
	public void passLevel() {
		for (StageSprite board : boards) {
			board.hide();
		}

		
		super.passLevel();
	}
	
	
	private class Tutorial extends TutorialLayer {
		
		public Tutorial(TopRoom topRoom) {
			super(topRoom);
			
		}

		@Override
		public boolean handleTouch(TouchEvent ev) {			
			if (ev.isActionDown()) {
				switch (currentTutorialStage) {
				case 0:
					if (screenArea.contains(ev.getX(), ev.getY())) {
						nextTutorialStage();
						
						showDialog(StringsResources.TUTS_ROOM1_PHRASE2);
						showTouch(240, 490);
					}
					break;

				// Steps 1 and 2 both wait for a tap on the crowbar. Returning false lets the first
				// tap pick it up and the second reach normal handling once the crowbar is in the
				// inventory.
				case 1:
					if (crowbar.contains(ev.getX(), ev.getY())) {
						nextTutorialStage();

						showDialog(StringsResources.TUTS_ROOM1_PHRASE3, 422);
						showTouch(140, 650);
						return false;
					}
					break;

				case 2:
					if (crowbar.contains(ev.getX(), ev.getY())) {
						nextTutorialStage();

						showDialog(StringsResources.TUTS_ROOM1_PHRASE4, 422);
						showTouch(180, 214);
						return false;
					}
					break;
					
				// Steps 3 to 6 require the boards in list order, 0 then 1, 2 and 3. Each returns
				// false so the normal board logic can hide the board that was tapped.
				case 3:
					if (boards.get(0).contains(ev.getX(), ev.getY())) {
						nextTutorialStage();
						
						showTouch(260, 254);
						return false;
					}
					break;
					
				case 4:
					if (boards.get(1).contains(ev.getX(), ev.getY())) {
						nextTutorialStage();
						
						showTouch(248, 323);
						return false;
					}
					break;
					
				case 5:
					if (boards.get(2).contains(ev.getX(), ev.getY())) {
						nextTutorialStage();
						
						showTouch(200, 380);
						return false;
					}
					break;
					
				case 6:
					if (boards.get(3).contains(ev.getX(), ev.getY())) {
						hideDialog();
						nextTutorialStage();
						
						showDialog(StringsResources.TUTS_ROOM1_PHRASE5, 422);
						showTouch(234, 293);
						return false;
					}
					break;
					
				case 7:
					// Step 7 handles the door itself: it advances the level and calls onDoorsOpen
					// directly, consuming the touch.
					if (door.contains(ev.getX(), ev.getY())) {
						increaseCurrentLevel();
						nextTutorialStage();
						onDoorsOpen();
						return true;
					}
					break;

				}
			}
			return true;
		}

		@Override
		public void start() {
			showDialog(StringsResources.TUTS_ROOM1_PHRASE1, true);
		}

	}
}
