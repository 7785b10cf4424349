/*
 * Builds a balance puzzle of six hanging items, each on a chain that onEnterFrame repositions to
 * follow it. Items are paired through their values (0 with 2, 1 with 4, 3 with 5), so dragging one
 * vertically moves its partner the same distance the opposite way. Touch down selects an item,
 * moves drag it within a vertical band, and touch up releases all items and checks whether their
 * heights form the required order.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage163 extends TopRoom {
	private ArrayList<StageSprite> lines, items;
	private float[] itemsPadding;
	/**
	 * Cleared by passLevel so no further selections or win checks happen.
	 */
	private boolean isCanTap = true;

	public Stage163(GameScene baseScene) {
		super(baseScene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	// creates the environment of the stage
	// and shows all the objects on it
	protected void initRoom() {
		stageName = "163";
		initSides(159,147, 512, 512);

		// Offset between each chain and its item, indexed like lines and items.
		itemsPadding = new float []{453, 454, 455,455, 452, 451};
		final TextureRegion lineTexture = getSkin("stage" + stageName + "/chain.png", 64,512); 
		lines = new ArrayList<StageSprite>(){{
			add(new StageSprite(30,-417,33,469,lineTexture,  getDepth()));
			add(new StageSprite(112,-417,33,469,lineTexture.deepCopy(),  getDepth()));
			add(new StageSprite(191,-417,33,469,lineTexture.deepCopy(),  getDepth()));
			add(new StageSprite(278,-417,33,469,lineTexture.deepCopy(),  getDepth()));
			add(new StageSprite(357,-417,33,469,lineTexture.deepCopy(),  getDepth()));
			add(new StageSprite(437,-417,33,469,lineTexture.deepCopy(),  getDepth()));
		}};

		items = new ArrayList<StageSprite>(){{
			// Each value is the index of the partner item moved opposite to this one, and the
			// pairing is symmetric.
			add(new StageSprite(12,131,64,123,getSkin("stage" + stageName + "/weight.png", 128,128),  getDepth()).setValue(2));
			add(new StageSprite(95,131,48,144,getSkin("stage" + stageName + "/bottle.png", 64,256),  getDepth()).setValue(4));
			add(new StageSprite(156,131,94,156,getSkin("stage" + stageName + "/bear.png", 128,256),  getDepth()).setValue(0));
			add(new StageSprite(237,131,103,191,getSkin("stage" + stageName + "/stove.png", 128,256), getDepth()).setValue(5));
			add(new StageSprite(341,131,62,74,getSkin("stage" + stageName + "/basket.png", 64,128),  getDepth()).setValue(1));
			add(new StageSprite(415,131,64,132,getSkin("stage" + stageName + "/feather.png", 128,256),  getDepth()).setValue(3));
		}};

		for (StageSprite ln : lines)
			attachChild(ln);

		for (StageSprite it : items)
			attachAndRegisterTouch(it);

		// Aligns the chains with their items before the first frame update.
		updateLines();
		super.initRoom();
	}

	// handles all the touches of the scene
	// returns true if the touch was handled
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try{
			if (mainScene.isDialogShowed() == true)
				return false;
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY) == true)
				return true;


			if (pSceneTouchEvent.isActionDown() && isCanTap){
				for (StageSprite it : items){
					if (it.equals(pTouchArea)){
						it.setSelected(true);
						it.setShiftY(pSceneTouchEvent.getY());
						//Пробуем воспроизвести звук
						SoundsEnum.CLICK.play();
						return true;
					}
				}

			}

		}catch(Exception e){}

		return false;
	}


	private void updateLines() {
		for (int pId = 0; pId < lines.size(); pId++){
			// Chain i is tied to item i: its Y is the item's Y minus the scaled padding, so it
			// keeps a fixed distance above the item while the item moves.
			lines.get(pId).setPosition(lines.get(pId).getX(), items.get(pId).getY() -  StagePosition.applyV(itemsPadding[pId]));
		}

	}

	//this method runs every frame
	public void onEnterFrame(){
		super.onEnterFrame();
		try {
			updateLines();
		}catch(Exception e){}
	}
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try{
			if (pSceneTouchEvent.isActionMove()){
				// Only a selected item whose next Y stays strictly between applyV(25) and
				// applyV(350) moves.
				for (StageSprite it : items)
					if (it.isSelected() && it.getNextY(pSceneTouchEvent.getY()) < StagePosition.applyV(350) && it.getNextY(pSceneTouchEvent.getY()) > StagePosition.applyV(25)){
						// nextValue is the move reversed; e.g. an item at 131 with next Y 200
						// gives -69, so the item goes down while its partner rises by 69.
						float nextValue = it.getY() - it.getNextY(pSceneTouchEvent.getY());
						it.drag(0, pSceneTouchEvent.getY());
						items.get(it.getValue()).setPosition(items.get(it.getValue()).getX(), items.get(it.getValue()).getY() + nextValue);
					}

			}
			// Releasing the touch anywhere deselects every item and checks for a win.
			if (pSceneTouchEvent.isActionUp() && isCanTap){
				for (StageSprite sprite : items)
					sprite.setSelected(false);
				checkTheWon();
			}
		}catch(Exception e){}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}

	private void checkTheWon(){
		boolean isWon = true;
		// Items 0, 3 and 4 must each sit strictly lower on screen (greater Y) than every one of
		// items 1, 2 and 5.
		int[] idBig = new int[]{0,3,4};
		int[] idSmall = new int[]{1,2,5};
		for (int i = 0; i< idBig.length;i++)
			for (int j = 0; j < idSmall.length;j++){
				if (items.get(idBig[i]).getY() <= items.get(idSmall[j]).getY())
					isWon = false;
			}	

		// Item 4 must also sit above both items 3 and 0, and item 3 below item 5.
		if (items.get(4).getY() < items.get(3).getY() && items.get(4).getY() < items.get(0).getY() && items.get(3).getY() > items.get(5).getY()){

		}else
			isWon = false;

		if (isWon == true)
			passLevel();

	}

	//blocks further taps
	//hides the items and the chains
	//passes the level
	public void passLevel(){
		isCanTap = false;
		for (StageSprite item : items)
			item.hide();
		for (StageSprite line : lines)
			line.hide();




		super.passLevel();
	}

}
