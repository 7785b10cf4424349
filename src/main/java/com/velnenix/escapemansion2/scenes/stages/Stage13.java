/*
 * Runs a timing puzzle with four hidden lights. Tapping a dark light's hit area fades it in, holds
 * it for a time set by its user data, then fades it out and hides it again. A timer polls the four
 * lights about 30 times a second. On the first poll where all four are visible at once, it opens
 * the doors and freezes every light lit. The lit state is read only from each sprite's visibility
 * flag.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.util.Log;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseElasticIn;
import org.anddev.andengine.util.modifier.ease.EaseElasticOut;

public class Stage13 extends TopRoom {

	private StageSprite candleLight;
	private StageSprite chandelierLight;
	private StageSprite lanternLight;
	private StageSprite lampLight;

	/**
	 * Shared by the touch handler and the polling timer; both walk it in the same order.
	 */
	private ArrayList<StageSprite> lights;

	public Stage13(GameScene mainScene) {
		super(mainScene);
		this.mainScene.setVisible(true);
		this.mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		this.stageName = "13";
		initSides(149, 146, 256, 512);
		lights = new ArrayList<StageSprite>(4);
		
		// Each light overrides contains, so taps are tested against its own UnseenButton rectangle
		// rather than the glow sprite's bounds; the Float user data is the total seconds handed to
		// turnTheLight.
		candleLight = new StageSprite(3, 186, 121, 71, this.getSkin("stage" + stageName + "/candlelight.png", 128, 128), getDepth()) {
			final UnseenButton area = new UnseenButton(7, 195, 115, 114, 0);
			@Override
			public boolean contains(float pX, float pY) {
				return area.contains(pX, pY);
			}
		};
		candleLight.setUserData(new Float(2.25f));
		
		lights.add(candleLight);
		
		chandelierLight = new StageSprite(371, 429, 78, 78, this.getSkin("stage" + stageName + "/lantern_light.png" , 128, 128), getDepth()) {
			final UnseenButton area = new UnseenButton(375, 382, 72, 147, 0);
			@Override
			public boolean contains(float pX, float pY) {
				return area.contains(pX, pY);
			}
		};
		chandelierLight.setUserData(new Float(3f));
		
		
		lights.add(chandelierLight);
		
		lanternLight = new StageSprite(393, 183, 78, 78, this.getSkin("stage" + stageName + "/lantern_light.png", 128, 128), getDepth()){
			final UnseenButton area = new UnseenButton(398, 165, 74, 96, 0);
			@Override
			public boolean contains(float pX, float pY) {
				return area.contains(pX, pY);
			}
		};
		lanternLight.setUserData(new Float(2.5f));
		
		lights.add(lanternLight);
		
		lampLight = new StageSprite(166, 85, 145, 110, this.getSkin("stage" + stageName + "/lamp_light.png", 256, 128), getDepth()) {
			final UnseenButton area = new UnseenButton(188, 46, 105, 80, 0);
			@Override
			public boolean contains(float pX, float pY) {
				return area.contains(pX, pY);
			}
		};
		lampLight.setUserData(new Float(2.75f));
		
		
		lights.add(lampLight);
		
		for (StageSprite light : lights) {
			light.setVisible(false);
			this.attachAndRegisterTouch(light);
		}
		
		// A TimerHandler built this way does not auto-reset and fires once, so reset on a miss
		// re-arms it for the next 1/30 s. After the success branch it is not reset, so the doors
		// open only once.
		this.mainScene.registerUpdateHandler(new TimerHandler(1f / 30f, new ITimerCallback() {
			public void onTimePassed(org.anddev.andengine.engine.handler.timer.TimerHandler arg0) {
				for (StageSprite light : lights) {
					if(!light.isVisible()) {
						arg0.reset();
						return;
					}
				}
				openDoors();
				
				// Ignoring updates stops the running fade sequences, so setting alpha 1 and
				// visible leaves every light on for good.
				for (StageSprite light : lights) {
					light.setIgnoreUpdate(true);
					light.setAlpha(1);
					light.setVisible(true);
				}
			}
		}));
		
		super.initRoom();
	}
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try{
			if(this.mainScene.isDialogShowed())
				return false;
		
			if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
				return true;
			
			if (pSceneTouchEvent.isActionDown()) {
				for (StageSprite light : lights) {
					 // A light that is already visible ignores taps, so its sequence cannot be
					 // restarted mid-run.
					 if(light.equals(pTouchArea) && !light.isVisible()) {
						SoundsEnum.CLICK.play();
						this.turnTheLight(light, ((Float)light.getUserData()).floatValue());
						 return true;
					 }
				}
			}
		} catch (Exception e) {}
		return false;
	}
	
	/**
	 * Visible time is the 0.5 s fade-in plus (secondsToFire - 2.25) s hold plus the 0.1 s
	 * fade-out: candle 0.6, lantern 0.85, lamp 1.1, chandelier 1.35 s. A light counts as lit from
	 * the start of its fade-in. Example: chandelier at 0.0 s, lamp at 0.4, lantern at 0.7 and
	 * candle at 1.0 are all visible together from 1.0 to 1.35 s.
	 */
	private void turnTheLight(final StageSprite light, final float secondsToFire) {
		Log.i("Tag", "time = " + (secondsToFire - 2.25f));
		light.registerEntityModifier(new SequenceEntityModifier(new EntityModifierListenerAdapter() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				light.setAlpha(0);
				light.setVisible(true);
			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				light.setVisible(false);
			}
		},
				new AlphaModifier(.5f, 0, 1, EaseElasticOut.getInstance()), new DelayModifier(secondsToFire - 2.25f)
				, new AlphaModifier(.1f, 1, 0, EaseElasticIn.getInstance())));
				
	}
	@Override
	protected void openDoors() {
		AchievementsManager.getInstance().unlockAchievement(AchievementsType.PROGRESS22_ACHIEVEMENT, getAchievementPopUp());
		super.openDoors();
	
	}
	}
