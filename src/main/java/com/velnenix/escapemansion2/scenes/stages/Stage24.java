/*
 * A cogwheel room: each tap turns a cog by 30 degrees, and the level passes once the red, blue and
 * green rotations modulo 360 reach 90, 150 and 300. A knife can be picked up and, while selected,
 * cuts away three bushes one tap at a time, and the selected item is removed once all three are
 * hidden. onEnterFrame polls the cog angles every frame. rotateCog uses each cog's user data as a
 * busy flag so taps during a turn are ignored.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage24 extends TopRoom {

	public Stage24(GameScene mainScene) {
		super(mainScene);
		
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}
	
	private StageSprite knife;

	private StageCircle cog_blue;
	private StageCircle cog_green;
	private StageCircle cog_red;

	private ArrayList<StageSprite> cogs;
	private ArrayList<StageSprite> grass;

	/**
	 * Makes the per-frame check call passLevel only once.
	 */
	private boolean levelPassed;
	
	@Override
	protected void initRoom() {
		this.stageName = "24";
		
		initSides(150, 166, 256, 512);
		
		cogs = new ArrayList<>(3);
		
		cog_blue = new StageCircle(213, 320, 83, 83, getSkin("stage" + stageName + "/cogwheel_blue.png", 128, 128), getDepth());
		cogs.add(cog_blue);

        cog_red = new StageCircle(156, 236, 83, 83, getSkin("stage" + stageName + "/cogwheel_red.png", 128, 128), getDepth());
        cogs.add(cog_red);

        cog_green = new StageCircle(241, 188, 83, 83, getSkin("stage" + stageName + "/cogwheel_green.png", 128, 128), getDepth());
        cogs.add(cog_green);

        for (StageSprite cog : cogs) {
        	// Sets the pivot near the middle of the 83 by 83 cog so it turns in place.
        	cog.setRotationCenter(StagePosition.applyH(37), StagePosition.applyV(38));
			// false means the cog is not turning; it must be set before the first tap, because
			// rotateCog unboxes it as a Boolean.
			cog.setUserData(false);
        	attachAndRegisterTouch(cog);
		}

        knife = new StageSprite(321, 476, 126, 64, getSkin("stage" + stageName + "/knife.png", 128, 64), getDepth());
        knife.setRotation(-15);
        attachAndRegisterTouch(knife);
		
		// An anonymous ArrayList subclass filled in its initializer; the serialVersionUID belongs
		// to that Serializable subclass, and the three bushes end up at indices 0 to 2, which the
		// all-hidden check reads.
		grass = new ArrayList<StageSprite>() {private static final long serialVersionUID = 1L; {
			add(new StageSprite(303, 326, 129, 150, getSkin("stage" + stageName + "/bush3.png", 256, 256), getDepth()));
			add(new StageSprite( 11, 407, 118, 103, getSkin("stage" + stageName + "/bush17.png", 128, 128), getDepth()));
			add(new StageSprite(155, 510, 180,  62, getSkin("stage" + stageName + "/bush22.png", 256,  64), getDepth()));
		}};
		
		for (StageSprite sprite : grass)
			attachAndRegisterTouch(sprite);
		
		super.initRoom();
	}
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
		try {
			// Rotations only increase in settled steps of 30 from 0, so exact comparison works
			// after a turn finishes. For example, red needs 3 taps (90), blue 5 (150) and green 10
			// (300), each plus any multiple of 12 taps.
			if (!levelPassed && (cog_red.getRotation() % 360 == 90) && (cog_blue.getRotation() % 360 == 150) && (cog_green.getRotation() % 360 == 300)) {
				levelPassed = true;
				passLevel();
			}
		} catch (Exception e) {}
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed())
				return false;
			
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea,
					pTouchAreaLocalX, pTouchAreaLocalY))
				return true;
			
			if (pSceneTouchEvent.isActionDown()) {
				// The knife is added only if it is not already held, and no sound is played.
				if (knife.equals(pTouchArea) && !isInventoryItem(knife)) {
					addItem(knife);
					return true;
				}
				
				for (StageSprite sprite : grass)
					if (sprite.equals(pTouchArea)
							&& isSelectedItem(knife)){
						SoundsEnum.SUCCESS.play();
						sprite.setVisible(false);
						// Once all three bushes are hidden, the selected item, which here is the
						// knife, is removed.
						if (!grass.get(0).isVisible() && !grass.get(1).isVisible() && !grass.get(2).isVisible()){
							removeSelectedItem();
						}
						return true;
					}
				// Cog taps need no item selected.
				for (StageSprite cog : cogs) {
					if (cog.equals(pTouchArea)) {
						rotateCog(cog);
						return true;
					}
				}
			}
		} catch (Exception e) {}
		return false;
	}
	
	private void rotateCog(final StageSprite cog) {
		// user data marks a cog that is still rotating
		if (!(Boolean) cog.getUserData()) {
			SoundsEnum.CLICK.play();
			
			// For example, a cog at 60 degrees turns to 90 over 0.4 s.
			final float toRAngle = cog.getRotation() + 30;

			cog.registerEntityModifier(new RotationModifier(0.4f, cog.getRotation(), toRAngle, new EntityModifierListenerAdapter() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
						IEntity pItem) {
					cog.setUserData(true);
				}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
						IEntity pItem) {
					cog.setUserData(false);
				}
			}));
		}
	}

	@Override
	public void passLevel() {
		// All three cogs fade from alpha 1 to 0 over one second as the base class passes the
		// level.
		cog_red.registerEntityModifier(new AlphaModifier(1, 1, 0));
		cog_green.registerEntityModifier(new AlphaModifier(1, 1, 0));
		cog_blue.registerEntityModifier(new AlphaModifier(1, 1, 0));

		super.passLevel();
	}
}
