/*
 * Runs the inventory bar at the bottom of a CoreScene: a background with the level number, three
 * item slots with a selection highlight, and touch areas for pause and restart with a glowing
 * restart icon. The constructor only builds the parts. refineInventory attaches them to the scene,
 * registers both buttons as touch areas and empties the slots, so it must run before the bar is
 * used. Items fill the slots left to right. selectedItemIndex holds the chosen slot and
 * selectRect's visibility acts as the selection flag. The slots are repacked after each removal.
 */
package com.velnenix.escapemansion2.objects;

import android.graphics.PointF;

import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.ItemData;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Inventory {
	private static final String TAG = Inventory.class.getSimpleName();
	
	/**
	 * Shared by every Inventory and never reset. getDepth hands out 1000, 1001, and so on, so each
	 * part created later draws above the earlier ones once the scene sorts.
	 */
	private static int inventoryDepthIndex=1000;
	
	private CoreScene mainScene;
	private IAndengineResourceManager resourceManager;
	
	private ArrayList<BaseSprite> items;
	private int selectedItemIndex;
	/**
	 * Top-left corners for selectRect at each of the three slots, 97 units apart, already scaled
	 * to the screen.
	 */
	private ArrayList<PointF>selectPositions;
	/**
	 * Center points of the three slots; addItem and arrangeItems put an item's middle on these.
	 */
	private ArrayList<PointF>itemsPositions;
	private StageSprite inventory;
	private StageSprite selectRect;
	private UnseenButton pause=null, restart=null;
	
	private StageSprite restartBtn, restartBtnGlow;
	
	private StageObject num1, num2, num3;
	
	
	public Inventory (CoreScene mainScene){
		this.mainScene = mainScene;
		this.resourceManager = mainScene.getResourceManager();
		items = new ArrayList<BaseSprite>();
		selectedItemIndex = -1;
		
		inventory= new StageSprite(0, 555, 480, 245,
									resourceManager.getTextureRegion("Inventory"), getDepth());
		
		selectRect=new StageSprite(0, 600,
				90, 90, resourceManager.getTextureRegion("SelectLight"), getDepth());
		selectRect.setVisible(false);
		// Touches for pause and restart go to these UnseenButton areas, not to the drawn sprites;
		// refineInventory registers both.
		pause= new UnseenButton(386, 606, 88, 88, getDepth());
		
		restartBtnGlow= new StageSprite(3, 603, 105, 105, resourceManager.getTextureRegion("Glow"), getDepth());
		restartBtnGlow.setAlpha(0f);
		restartBtnGlow.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		restartBtn= new StageSprite(20, 620, 71, 71, resourceManager.getTextureRegion("RestartBtn"), getDepth());
		restartBtn.setScaleCenter(restartBtn.getWidth()/2, restartBtn.getHeight()/2);
		restart= new UnseenButton(0, 606, 88, 88, getDepth());
		
		
		selectPositions = new ArrayList<PointF>();
		selectPositions.add(new PointF(StagePosition.applyH(97F), StagePosition.applyV(610F)));
		selectPositions.add(new PointF(StagePosition.applyH(194F), StagePosition.applyV(610F)));
		selectPositions.add(new PointF(StagePosition.applyH(291F), StagePosition.applyV(610F)));
		
		itemsPositions = new ArrayList<PointF>();
		itemsPositions.add(new PointF(StagePosition.applyH(142F),StagePosition.applyV(656F)));
		itemsPositions.add(new PointF(StagePosition.applyH(240F),StagePosition.applyV(656F)));
		itemsPositions.add(new PointF(StagePosition.applyH(336F),StagePosition.applyV(656F)));

		showStageNumber();
		
	} 
	
	private void showStageNumber(){
		// The level is shown one-based and padded to at least two digits: a CurrentLevel of 6
		// gives "07", drawn as tiles 0 and 7.
		Integer realValue = Constants.CurrentLevel()+1;
		String currentLevel = realValue.toString();
		
		if (currentLevel.length() < 2) {
			currentLevel = "0" + currentLevel;
		}
		
		TiledTextureRegion numbersTexture = resourceManager.getTiledTextureRegion("LevelsNumbers");
		
		
		// From 100 on, three smaller 23x30 digits replace the two 30x34 ones. Each extra digit
		// gets a deepCopy of the tiled region because AndEngine stores the current tile on the
		// region, so digits sharing one region would all show the same digit.
		if (realValue > 99) {
			num1 = new StageObject(14, 37.7f, 23, 30, numbersTexture, Character.getNumericValue(currentLevel.charAt(0)), getDepth());
			num2 = new StageObject(27, 37.7f, 23, 30, numbersTexture.deepCopy(), Character.getNumericValue(currentLevel.charAt(1)), getDepth());
			num3 = new StageObject(40, 37.7f, 23, 30, numbersTexture.deepCopy(), Character.getNumericValue(currentLevel.charAt(2)), getDepth());
			
			inventory.attachChild(num1); 
			inventory.attachChild(num2); 
			inventory.attachChild(num3); 
		} else {
			num1 = new StageObject(14, 32.7f, 30, 34, numbersTexture, Character.getNumericValue(currentLevel.charAt(0)), getDepth());
			num2 = new StageObject(33, 32.7f, 30, 34, numbersTexture.deepCopy(), Character.getNumericValue(currentLevel.charAt(1)), getDepth());
			
			inventory.attachChild(num1); 
			inventory.attachChild(num2);
		}
	}
	
	private void updateStageNumber(){
		Integer realValue = Constants.CurrentLevel()+1;
		String currentLevel = realValue.toString();
		
		if (currentLevel.length() < 2) {
			currentLevel = "0" + currentLevel;
		}
		
		// Going from 99 to 100 needs the three-digit layout, so the two old digits are detached
		// and rebuilt; otherwise only the tile indices change.
		if (realValue > 99) {
			if (num3 == null) {// прошлый уровень был 2-х значным
				inventory.detachChild(num1);
				inventory.detachChild(num2);

				showStageNumber();
			} else {
				num1.setCurrentTileIndex(Character.getNumericValue(currentLevel.charAt(0)));
				num2.setCurrentTileIndex(Character.getNumericValue(currentLevel.charAt(1)));
				num3.setCurrentTileIndex(Character.getNumericValue(currentLevel.charAt(2)));
			}
		} else {
			num1.setCurrentTileIndex(Character.getNumericValue(currentLevel.charAt(0)));
			num2.setCurrentTileIndex(Character.getNumericValue(currentLevel.charAt(1)));	
		}
	}
	
	public void addItem (BaseSprite item){
		addItem(item, true);
	}
	
	
	public void addItem (BaseSprite item, boolean dropSelection){
		// With all three slots taken, the item is ignored and no sound plays.
		if (items.size()<itemsPositions.size()){
			// Fits the item into an 80x80 box without distortion: a 160x100 sprite at unit screen
			// factors gets min(0.5, 0.8) = 0.5.
			float scale = Math.min(StagePosition.applyH(80F)/item.getWidth(), StagePosition.applyV(80F)/item.getHeight());
			item.setScale(scale);
			
			item.setVisible(true);
			// The next free slot is the current item count, so slots fill from the left.
			PointF pos=itemsPositions.get(items.size());
			item.setPosition(pos.x-item.getWidth()/2, pos.y-item.getHeight()/2);
			item.setZIndex(getDepth());
			items.add(item);
			
			
			if (dropSelection) {
				dropSelection();
			}
			
			// The item is expected to be a child of mainScene already; its new z-index only takes
			// effect once the scene re-sorts.
			mainScene.sortChildren();
			
			SoundsEnum.playSound(SoundsEnum.ITEM_TO_INVENTORY);
			
		}
	}
	
	
	public boolean isFull(){
		
		// Three matches the number of slot positions.
		return items.size()==3;
	}	
	
	public boolean isEmpty(){
		
		return items.size()==0;
	}	
	
	
	/**
	 * Moves the remaining items into slots 0..n-1 after a removal, so no gap is left.
	 */
	private void arrangeItems(){
		if (items.size() != 0){
			
			for (int i=0; i<items.size();i++){
				PointF pos=itemsPositions.get(i);
				items.get(i).setPosition(pos.x-items.get(i).getWidth()/2, pos.y-items.get(i).getHeight()/2);
				
			}
		}
	}
	
	
	public boolean isInventoryItem(BaseSprite target){
		return items.contains(target);
	}
	
	
	public int getSelectedItemIndex(){
		return selectedItemIndex;
	}
	
	public void clearItems(){
		// Unregistering is queued on the engine's update thread while detaching happens at once.
		// The list itself is not emptied here; refineInventory clears it.
		for (final BaseSprite item : items) {
			Constants.defaultContext.getEngine().runOnUpdateThread(new Runnable() {
		         @Override
		         public void run() { 
		        	 mainScene.unregisterTouchArea(item);
		         }
			});
			mainScene.detachChild(item);
			selectRect.setVisible(false);
			selectedItemIndex = -1;
		}
	}
	
	
	public void removeSelectedItem() {
		// Acts only while selectRect is shown. The item leaves the list, the scene and, on the
		// update thread, the scene's touch areas.
		if (selectRect.isVisible()) {
			final BaseSprite removedItem = items.remove(selectedItemIndex);
			
			Constants.defaultContext.getEngine().runOnUpdateThread(new Runnable() {
		         @Override
		         public void run() { 
		        	 mainScene.unregisterTouchArea(removedItem);
		         }
			});
			mainScene.detachChild(removedItem);
			selectRect.setVisible(false);
			selectedItemIndex = -1;
			
			arrangeItems();
		}
	}
	
	public void dropSelection() {
		selectRect.setVisible(false);
		selectedItemIndex = -1;
	}
	
	public void hideSelectedItem (){
		if (selectRect.isVisible()) {
			// Unlike removeSelectedItem, the sprite stays attached and registered in the scene,
			// only made invisible; it just leaves the slots.
			BaseSprite removedItem = items.remove(selectedItemIndex);
			removedItem.setVisible(false);
			selectRect.setVisible(false);
			selectedItemIndex = -1;
			
			arrangeItems();
		}
	}
	
	public void refineInventory (){
		// Stops any pulse started by highlightRestartBtn and makes its glow transparent again.
		restartBtn.clearEntityModifiers();
		restartBtnGlow.clearEntityModifiers();
		restartBtnGlow.setAlpha(0f);
		
		// Parts were created in this order, so getDepth's rising z-indexes keep the background
		// lowest and the restart icon above its glow after sorting.
		mainScene.attachChild(inventory);
		mainScene.attachChild(selectRect);
		
		mainScene.attachChild(pause);
		mainScene.registerTouchArea(pause);
		mainScene.attachChild(restart);
		mainScene.registerTouchArea(restart);
		
		mainScene.attachChild(restartBtnGlow);
		mainScene.attachChild(restartBtn);
		
		items.clear();
		selectRect.setVisible(false);
		updateStageNumber();
		
		mainScene.sortChildren();
		
	}
	
	public int getSelectedItemKey(){
		// Reads the key through two levels of user data: selectRect's user data is taken as a
		// Sprite whose own user data is an ItemData. Returns -1 when selectRect carries none.
		return (selectRect != null && selectRect.getUserData()!=null)? 
				((ItemData)((Sprite)selectRect.getUserData()).getUserData()).key 
				: -1;
	}
	
	public BaseSprite getSelectedItem() {
		try{
			// An index past the end is reset to -1 and treated as no selection; any exception also
			// yields null.
			if (selectedItemIndex > -1){
				if (selectedItemIndex<items.size()){
					return items.get(selectedItemIndex);
				}else{
					selectedItemIndex=-1;
				}
			}
		}catch(Exception e){
			// ignore
		}
		return null;
	}
	
	public boolean processItemClick(Scene.ITouchArea target){
		if (target instanceof BaseSprite){
			BaseSprite sprite = (BaseSprite)target;
			
			// Only sprites held in the slots count. Any other target returns false and leaves the
			// current selection as it was.
			int index = items.indexOf(sprite);
			if (index > -1 ){
				selectedItemIndex = index;
				selectRect.setVisible(true);
				selectRect.setPosition(selectPositions.get(index).x, selectPositions.get(index).y);
				SoundsEnum.playSound(SoundsEnum.SELECT_ITEM);
				return true;
			}
		}
		return false;
	}
	
	
	public boolean processPauseButton(Scene.ITouchArea target){
		if (pause.equals(target)){
			SoundsEnum.POP_UP_OPEN.play();
			((GameScene)mainScene).showPause();
			return true;
		}
		return false;
	}
	
	public boolean processRestartButton(Scene.ITouchArea target){
		if (restart.equals(target)){
			mainScene.onRestartTouch();
			return true;
		}
		return false;
	}
	
	public void highlightRestartBtn(){
		// Loops forever. The glow scales from 0.75 to 1 and back while its alpha goes from 0 to
		// 0.8 and back, 0.65 s per half and 1.3 s per cycle, until refineInventory clears it.
		restartBtnGlow.registerEntityModifier(
				new LoopEntityModifier(
						new ParallelEntityModifier(
								new SequenceEntityModifier(
										new ScaleModifier (.65f, .75f, 1f), 
										new ScaleModifier (.65f, 1f, .75f)), 
								new SequenceEntityModifier( 
										new AlphaModifier(.65f, .0f, .8f), 
										new AlphaModifier(.65f, .8f, .0f))))
					);
		
	}
	
	/**
	 * Post-increment: returns the current value, then raises it for the next caller.
	 */
	public static int getDepth(){
		return inventoryDepthIndex++;
	}
	
	public StageSprite getInventorySprite(){
		return inventory;
	}
	
}
