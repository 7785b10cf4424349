/*
 * Runs a three-counter combination lock. Tapping one of three invisible areas fades the counter
 * above it out, advances it, fades it back in and rechecks the code. The level passes when the
 * three values, written one after another, spell "71525".
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.CustomNumber;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.VerticalAlign;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage213 extends TopRoom {

	private CustomNumber[] numbers;
	private UnseenButton[] screenAreas;
	/**
	 * Counters cycle through 1 to 26. 0 appears only before a counter's first tap.
	 */
	private final int lastNumber = 26;
	private String input = "";
	/**
	 * The only split of "71525" into three values from 1 to 26 is 7, 15, 25.
	 */
	private String code = "71525";

	public Stage213(GameScene main) {
		super(main);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "213";
		
		initSides(145, 120, 256, 512, true);
		
		TiledTextureRegion digitsTexture = getTiledSkin("stage" + stageName
				+ "/digits.png", 256, 128, 5, 2);
		
		numbers = new CustomNumber[] {
				new CustomNumber(2, -20, digitsTexture, HorizontalAlign.CENTER,
						VerticalAlign.CENTER),
				new CustomNumber(2, -20, digitsTexture, HorizontalAlign.CENTER,
						VerticalAlign.CENTER),
				new CustomNumber(2, -20, digitsTexture, HorizontalAlign.CENTER,
						VerticalAlign.CENTER)	
		};
		// Each counter sits above the UnseenButton at the same array index.
		numbers[0].setPosition(StagePosition.applyH(68), StagePosition.applyV(509));
		numbers[1].setPosition(StagePosition.applyH(238), StagePosition.applyV(509));
		numbers[2].setPosition(StagePosition.applyH(408), StagePosition.applyV(509));
		for (CustomNumber number : numbers) {
			number.setScale(0.8f);
			number.setAlpha(0.8f);
			number.setNumber(0);
			attachChild(number);
		}
		
		screenAreas = new UnseenButton[] {
			new UnseenButton(19, 477, 94, 68, getDepth()),
			new UnseenButton(189, 477, 94, 68, getDepth()),
			new UnseenButton(359, 477, 94, 68, getDepth())
		};
		for (UnseenButton btn : screenAreas) {
			attachAndRegisterTouch(btn);
		}
		
		super.initRoom();
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, float touchAreaLocalX, float touchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed())
				return false;
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, touchAreaLocalX, touchAreaLocalY))
				return true;
			
			if (pSceneTouchEvent.isActionDown()) {
				for (int i = 0; i < screenAreas.length; i++) {
					if (screenAreas[i].equals(pTouchArea)) {
						SoundsEnum.CLICK.play();
						// From 26 the value wraps to 27 % 27 = 0, which Math.max lifts to 1. From
						// 0 it goes to 1.
						final int nextNumber = Math.max(1, (numbers[i].getNumber() + 1) % (lastNumber + 1));
						final CustomNumber number = numbers[i];
						number.registerEntityModifier(new SequenceEntityModifier(
								new AlphaModifier(0.1f, 0.8f, 0,
										new EntityModifierListenerAdapter() {
											@Override
											public void onModifierFinished(
													IModifier<IEntity> pModifier,
													IEntity pItem) {
												// The new value is set while the counter is fully
												// transparent, and the code is checked only after
												// the change.
												number.setNumber(nextNumber);
												checkCode();
											}
										}), new AlphaModifier(0.1f, 0, 0.8f)));
						return true;
					}
				}
			}
		} catch (Exception e) {
		}
		return false;
	}
	
	private void checkCode() {
		// input is rebuilt from all three counters on each check rather than appended to.
		input = "";
		for (CustomNumber n : numbers) {
			input += n.getNumber();
		}
		if (input.equals(code)) {
			passLevel();
		}
	}

	@Override
	public void passLevel() {
		super.passLevel();
		SoundsEnum.SUCCESS.play();
	}

}
