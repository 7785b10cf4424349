/*
 * Runs a memory-sequence room: eight letter-tagged clips flash one after another in the order
 * given by targets, and input stays locked while that plays. After playback, each tap flashes the
 * tapped clip and compares its letter with the next letter of code. A full match opens the doors,
 * while a wrong letter clears the input and replays the sequence. isMotion and currentTarget are
 * shared between the playback chain and the touch handler.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage88 extends TopRoom {

	private ArrayList<StageSprite> clips;
	private int[] targets;
	private int currentTarget;
	private boolean isMotion;

	public Stage88(GameScene mainScene) {
		super(mainScene);
	}

	protected void initRoom() {
		stageName = "88";

		initSides(174f, 127f, 256, 512);

		currentTarget = 0;
		// Entries index clips, so 6 flashes the clip tagged J and 7 the one tagged K. 0 appears
		// twice, so clip A flashes twice.
		targets = new int[] { 0, 6, 3, 4, 7, 0, 2 };
		isMotion = true;
		clickedData = "";
		// The first correct tap is the clip tagged K, since code.charAt(0) is 'K'.
		code = "KBEDAKF";

		final TextureRegion glow = getSkin("stage88/button_on.png", 128, 128);

		// An anonymous ArrayList subclass whose instance initializer adds the eight clips; glow is
		// final so that initializer can use it.
		clips = new ArrayList<StageSprite>() {
			{
				add(new StageSprite(49, 84, 86, 86, glow, getDepth()).setObjData("A"));
				add(new StageSprite(49, 160, 86, 86, glow.deepCopy(), getDepth()).setObjData("B"));
				add(new StageSprite(49, 238, 86, 86, glow.deepCopy(), getDepth()).setObjData("C"));
				add(new StageSprite(49, 314, 86, 86, glow.deepCopy(), getDepth()).setObjData("D"));

				add(new StageSprite(345, 84, 86, 86, glow.deepCopy(), getDepth()).setObjData("E"));
				add(new StageSprite(345, 160, 86, 86, glow.deepCopy(), getDepth()).setObjData("F"));
				add(new StageSprite(345, 238, 86, 86, glow.deepCopy(), getDepth()).setObjData("J"));
				add(new StageSprite(345, 314, 86, 86, glow.deepCopy(), getDepth()).setObjData("K"));
			}
		};

		for (StageSprite light : clips) {
			// Alpha blending plus a starting alpha of 0 keeps every clip invisible until a
			// modifier fades it.
			light.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			light.setAlpha(0.f);
			attachAndRegisterTouch(light);
		}

		startMotion();

		super.initRoom();
	}

	// Flashes the target clips one after another; input is blocked while it runs
	private void startMotion() {
		isMotion = true;
		// Each step flashes one clip (alpha 1 to 0 over 0.5 s), then waits 0.25 s. The delay's
		// finish listener calls startMotion again, so the seven targets take about 5.25 s.
		// currentTarget advances right after the modifier is registered, before the listener
		// fires.
		if (currentTarget < targets.length) {
			clips.get(targets[currentTarget]).registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.5f, 1, 0), new DelayModifier(0.25f, new IEntityModifier.IEntityModifierListener() {

				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					startMotion();
				}

			})));
			currentTarget++;
		} else {
			// Resetting currentTarget here lets a later startMotion replay from the first target.
			currentTarget = 0;
			isMotion = false;
		}
	}

	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed()) {
				return false;
			}
			if (super.onAreaTouched(touchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
			}

			// Touches during playback or after completion skip this block.
			if (touchEvent.isActionDown() && !isLevelComplete && !isMotion) {

				for (StageSprite btn : clips) {
					if (btn.equals(pTouchArea)) {
						btn.registerEntityModifier(new AlphaModifier(0.25f, 1, 0));
						// clickedData.length() is the position of the next expected letter: after
						// "KB" it is 2, so the tap must be the clip tagged E.
						if (Character.toString(code.charAt(clickedData.length())).equals(btn.getObjData())) {
							clickedData += btn.getObjData();
							if (code.equals(clickedData)) {

								openDoors();
							} else {
								playClick();
							}
						} else {
							// A wrong tap restarts playback, which sets isMotion and blocks input
							// until the whole sequence has shown again.
							startMotion();

							SoundsEnum.playSound(SoundsEnum.CODE_INCORRECT);
							clickedData = "";
						}
					}
				}
			}
		} catch (Exception e) {
		}
		// Falls back to super's result rather than returning false.
		return super.onAreaTouched(touchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent touchEvent) {
		try {
			if (touchEvent.isActionMove()) {
				
			}
			if (touchEvent.isActionUp()) {

			}
		} catch (Exception e) {
		}
		return super.onSceneTouchEvent(pScene, touchEvent);
	}
}
