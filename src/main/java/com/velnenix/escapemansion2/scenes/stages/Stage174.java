/*
 * Runs a shape-matching puzzle: once the player holds the wand, each tap inside the stage drops
 * the next item of a fixed 20-item cycle, either into the box or onto the floor. An item dropped
 * into the box must carry the same letter as the shape shown on the box. A match lights the next
 * of six lamps and cross-fades the box to the next shape of the goal sequence. A mismatch clears
 * all progress and returns the box to the first shape. Only one item falls at a time. After the
 * twentieth item the cycle restarts, and the items still shown fade out.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage174 extends TopRoom {

	private StageSprite wand, box;
	private Lamp[] lamps;
	private StageSprite[] forms;
	private UnseenButton stageTouchArea;

	/**
	 * Index into forms of the shape currently shown on the box; it starts at 0, the circle made
	 * visible at the end of initRoom.
	 */
	private int currentBoxFormIndex;
	/**
	 * Index into items of the next item to drop; it wraps back to 0 after the last of the 20.
	 */
	private int currentDropItemIndex;
	private UnseenButton boxTouchArea;
	private StageSprite[] items;
	/**
	 * Each letter picks an item's sprite, and that letter is what gets compared with the box
	 * shape's letter.
	 */
	private final String dropSequence = "SCATTSCTACATCSSATASC";
	/**
	 * A drop is accepted only when it matches the shown shape, and that shape is always taken from
	 * this string, so currSequence stays a prefix of it.
	 */
	private final String goalSequence = "CTSCAT";
	private String currSequence = "";
	/**
	 * The bottoms of falling items come to rest on these scaled lines: the floor, or the inside of
	 * the box.
	 */
	private float dropFloorPositionY = StagePosition.applyV(520);
	private float dropBoxPositionY = StagePosition.applyV(476);
	/**
	 * False while an item is falling, so taps cannot start a second drop.
	 */
	private boolean dropAvailable = true;
	private PointF boxCenterPoint;

	public Stage174(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "174";
		String texturePath = "stage"+stageName+"/";
		initSides(171, 118, 256, 512, true);

		lamps = new Lamp[6];
		for (int i = 0; i < lamps.length; i++) {
			// Lamps sit 55 units apart from x 62, so the sixth is at 337; lamp i lights on the
			// (i+1)-th correct drop.
			lamps[i] = new Lamp(62 + i * 55, -15);
			attachChild(lamps[i]);
		}

		wand = new StageSprite(0, 436, 100, 95, getSkin(texturePath + "wand.png", 128, 128), getDepth());
		attachAndRegisterTouch(wand);
		
		box = new StageSprite(160, 352, 162, 155, getSkin(texturePath + "box.png", 256, 256), getDepth());
		attachAndRegisterTouch(box);
		
		// boxTouchArea decides whether a drop lands in the box, and stageTouchArea bounds where
		// drops are allowed at all.
		boxTouchArea = new UnseenButton(189, 350, 106, 128, getDepth());
		attachChild(boxTouchArea);
		stageTouchArea = new UnseenButton(0, 0, 480, 600, getDepth());
		attachChild(stageTouchArea);
		
		// The box centre is (242, 352+74 = 426) before scaling; every shape is centred on it, and
		// box drops use its x.
		boxCenterPoint = new PointF(StagePosition.applyH(242), StagePosition.applyV(352+74));
		
		StageSprite circle = new StageSprite(0, 0, 77, 77, getSkin(texturePath + "circle.png", 128, 128), box.getZIndex());
		circle.setPosition(boxCenterPoint.x - circle.getWidth()/2, boxCenterPoint.y - circle.getHeight()/2);
		circle.setExtraData("C");
		
		StageSprite triangle = new StageSprite(0, 0, 87, 77, getSkin(texturePath + "triangle.png", 128, 128), box.getZIndex());
		triangle.setPosition(boxCenterPoint.x - triangle.getWidth()/2, boxCenterPoint.y - triangle.getHeight()/2);
		triangle.setExtraData("T");
		
		StageSprite square = new StageSprite(0, 0, 78, 78, getSkin(texturePath + "square.png", 128, 128), box.getZIndex());
		square.setPosition(boxCenterPoint.x - square.getWidth()/2, boxCenterPoint.y - square.getHeight()/2);
		square.setExtraData("S");
		
		StageSprite ab = new StageSprite(0, 0, 92, 82, getSkin(texturePath + "abstract.png", 128, 128), box.getZIndex());
		ab.setPosition(boxCenterPoint.x - ab.getWidth()/2, boxCenterPoint.y - ab.getHeight()/2);
		ab.setExtraData("A");
		
		forms = new StageSprite[]{circle, triangle, square, ab};
		for (StageSprite form : forms) {
			form.setAlpha(0);
			attachChild(form);
		}
		
		items = new StageSprite[dropSequence.length()];
		for (int i = 0; i < dropSequence.length(); i++) {
			String s = String.valueOf(dropSequence.charAt(i));
			if(s.equals("C")){
				// Each item gets its own texture copy and is parked at y -200, above the view,
				// until it is dropped.
				items[i] = new StageSprite(0, -200, 82, 81, getSkin(texturePath + "ball.png", 128, 128).deepCopy(), getDepth());
			}else if(s.equals("T")){
				items[i] = new StageSprite(0, -200, 96, 93,getSkin(texturePath + "sign.png", 128, 128).deepCopy(), getDepth());
			}else if(s.equals("S")){
				items[i] = new StageSprite(0, -200, 86, 86, getSkin(texturePath + "clock.png", 128, 128).deepCopy(), getDepth());
			}else{
				items[i] = new StageSprite(0, -200,61 , 123, getSkin(texturePath + "nutcracker.png", 64, 128).deepCopy(), getDepth());
			}
			items[i].setExtraData(s);
			attachChild(items[i]);
		}
		
		// Only the circle starts visible, which agrees with currentBoxFormIndex 0 and with C, the
		// first goal letter.
		circle.setAlpha(1);

		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY) {
		try {
			// While a dialog is open, touches are ignored; after that the base room handles them
			// first. Exceptions are swallowed below, so they return false.
			if(mainScene.isDialogShowed()){
				return false;
			}else {
				if (super.onAreaTouched(touchEvent, touchArea, touchAreaLocalX, touchAreaLocalY)) {
					return true;
				}
			}
			
			if(touchEvent.isActionDown()){
				// The first tap on the wand moves it to the inventory. After that, action-down
				// taps inside the stage, with the wand selected, drop items.
				if(wand.equals(touchArea) && !isInventoryItem(wand)) {
					addItem(wand);
					return true;
				}else if(dropAvailable && isSelectedItem(wand) && stageTouchArea.contains(touchEvent.getX(), touchEvent.getY())){
					dropItem(touchEvent, boxTouchArea.contains(touchEvent.getX(), touchEvent.getY()));
					return true;
				}
			}
		}catch (Exception e) {}
		return false;
	}

	/**
	 * Places the next item just above the top edge, either at the box centre or at the touch x. It
	 * then lets the item fall for 0.7 s until its bottom rests on the box or floor line. The
	 * listener judges the drop and then advances the item cycle.
	 */
	private void dropItem(TouchEvent touchEvent, final boolean inBox) {
		dropAvailable = false;
		final StageSprite itemToDrop = items[currentDropItemIndex];
		itemToDrop.clearEntityModifiers();
		itemToDrop.setAlpha(1);
		final String dropItemMark = itemToDrop.getExtraData();
		// For example, a 61-wide nutcracker dropped in the box starts at x = 242 scaled minus
		// 30.5.
		float x = (inBox ? boxCenterPoint.x : touchEvent.getX()) - itemToDrop.getWidth()/2;
		final float y = (inBox ? dropBoxPositionY : dropFloorPositionY) - itemToDrop.getHeight();
		
		itemToDrop.setPosition(x, -itemToDrop.getHeight());
		// An item in the box sits one layer behind the box, and one on the floor sits one layer in
		// front. sortChildren makes the new z-order take effect.
		itemToDrop.setZIndex(box.getZIndex() + (inBox ? -1 : 1));
		mainScene.sortChildren();
		itemToDrop.setAlpha(1);
		itemToDrop.setVisible(true);
		
		IEntityModifier moveModifier = new MoveYModifier(0.7f, itemToDrop.getY(), y);
		moveModifier.addModifierListener(new EntityModifierListenerAdapter(){
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				if(inBox){
					// The shown shape is compared when the item lands, not when it is tapped.
					if(dropItemMark.equals(forms[currentBoxFormIndex].getExtraData())){
						SoundsEnum.SUCCESS.play();
						currSequence += dropItemMark;
						// With six goal letters and six lamps, the sequence length after appending
						// picks the lamp, for example length 1 lights lamp 0.
						lamps[currSequence.length()-1].setActive(true);
						if(currSequence.equals(goalSequence)){
							passLevel();
						}else{
							showNextBoxForm();
						}
					}else {
						SoundsEnum.FAIL.play();
						resetLevel();
					}
				}else{
					SoundsEnum.MEDIUM_ITEM_FALL.play();
				}
				
				currentDropItemIndex++;
				// Once all 20 items have dropped, every item that is not already transparent fades
				// over 0.5 s. It is then moved back above the view for reuse.
				if(currentDropItemIndex == dropSequence.length()) {
					currentDropItemIndex = 0;
					for (final StageSprite item : items) {
						if(item.getAlpha() != 0){
							item.registerEntityModifier(new AlphaModifier(0.5f, 1, 0, new EntityModifierListenerAdapter(){
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									item.setPosition(0, -item.getHeight());
								}
							}));
						}
					}
				}
				// This runs only after the fall and the judgement are done, so the next drop
				// cannot race this one.
				dropAvailable = true;
			}
		});
		itemToDrop.registerEntityModifier(moveModifier);
	}

	/**
	 * Clears progress, shows the circle again and switches every lamp off.
	 */
	private void resetLevel() {
		currSequence = "";
		showBoxForm(0);
		for (Lamp lamp : lamps) {
			lamp.setActive(false);
		}
	}
	
	/**
	 * Cross-fades over 0.5 s from the shown shape to forms[index], and does nothing if that shape
	 * is already shown. For example, a failure while the triangle (1) is shown fades it out and
	 * fades the circle (0) in.
	 */
	private void showBoxForm(int index){
		if(currentBoxFormIndex != index){
			forms[currentBoxFormIndex].registerEntityModifier(new AlphaModifier(0.5f, 1, 0));
			forms[index].registerEntityModifier(new AlphaModifier(0.5f, 0, 1));
			currentBoxFormIndex = index;
		}
	}
	
	/**
	 * Looks up the form whose letter is the next goal letter, which is the one at position
	 * currSequence.length(). It is called only while the sequence is shorter than the goal, so the
	 * position stays in range; if no form matches, index 0 is kept.
	 */
	private void showNextBoxForm(){
		int index = 0;
		String mark = String.valueOf(goalSequence.charAt(currSequence.length()));
		for (int i = 0; i < forms.length; i++) {
			if(forms[i].getExtraData().equals(mark)) {
				index = i;
				break;
			}
		}
		showBoxForm(index);
	}
	
	@Override
	public void passLevel() {
		super.passLevel();
		// On success the box, the shown shape and every item fade out over 0.3 s.
		box.registerEntityModifier(new AlphaModifier(0.3f, 1, 0));
		forms[currentBoxFormIndex].registerEntityModifier(new AlphaModifier(0.3f, 1, 0));
		for (StageSprite item : items) {
			item.registerEntityModifier(new AlphaModifier(0.3f, 1, 0));
		}
	}

	/**
	 * Lamp body plus a light sprite over it; setActive shows or hides only the light.
	 */
	private class Lamp extends Entity {

		private boolean active = false;
		private StageSprite light;
		private StageSprite lamp;

		Lamp(float x, float y) {
			super(StagePosition.applyH(x), StagePosition.applyV(y));
			lamp = new StageSprite(21, 0, 37, 88, getSkin("stage174/lamp.png", 64, 128), getDepth());
			light = new StageSprite(0, 19, 77, 78, getSkin("stage174/light.png", 128, 128), getDepth());
			light.setVisible(false);

			attachChild(lamp);
			attachChild(light);
		}

		public void setActive(boolean active) {
			this.active = active;
			light.setVisible(active);
		}
		public boolean isActive() {
			return active;
		}
	}
}
