/*
 * Runs a shake-timing puzzle in which a ball loops across the top of the room: it slides in,
 * jitters through a run of short hops, then slides out, and a shake counts only while the ball is
 * past its slide-in. The sub-sequence listener opens the window (isCanShake) when the jitter
 * begins, unless the pass has already failed, and clears all three flags when the loop's last step
 * ends. onEnterFrame reads the shake flag each frame, lights one counter lamp per good pass and
 * resets everything on an early shake. Five good passes call passLevel, which opens the doors and
 * stops further counting.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage56 extends TopRoom{
	
	/**
	 * Starts off screen; the looping modifier places it on its track once the scene updates.
	 */
	private StageSprite ball;
	private ArrayList<StageSprite> lights;
	
	/**
	 * True from the start of the jitter until the loop's last step ends, unless the pass failed
	 * before the jitter began.
	 */
	private boolean isCanShake = false;
	/**
	 * Set by the first counted shake of a pass, so a pass adds at most one lamp; cleared when the
	 * loop's last step ends.
	 */
	private boolean isShaked = false;
			
	/**
	 * Index of the next lamp to show; reaching 5 ends the stage, so lights.get is only called with
	 * indices 0 to 4.
	 */
	private int numberOfShakes = 0;
	/**
	 * Set by a shake outside the window; it keeps the next window closed and is cleared only at
	 * the end of the pass.
	 */
	private boolean isFailed = false;
	
	/**
	 * Once set, onEnterFrame returns before reading any shake.
	 */
	private boolean isGameOver = false;

	/**
	 * Keeps the scene visible and updating, which the ball's looping entity modifier needs in
	 * order to advance.
	 */
	public Stage56(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "56";
		initSides(148f, 137f, 256, 512);
		
		TextureRegion light = getSkin("stage" + stageName + "/counter-lights.png", 64, 64);
		lights = new ArrayList<StageSprite>();
		lights.add(new StageSprite(149, 92, 46, 46, light, getDepth()));
		lights.add(new StageSprite(182, 91, 46, 46, light.deepCopy(), getDepth()));
		lights.add(new StageSprite(215, 91, 46, 46, light.deepCopy(), getDepth()));
		lights.add(new StageSprite(248, 91, 46, 46, light.deepCopy(), getDepth()));
		lights.add(new StageSprite(279, 92, 46, 46, light.deepCopy(), getDepth()));
		
		// All five lamps start hidden, and one is shown per counted pass.
		for (StageSprite s: lights) {
			attachChild(s);
			s.setVisible(false);
		}
		
		ball = new StageSprite(-100, -100, 48, 52,
				getSkin("stage" + stageName + "/slider-button.png", 64, 64),
				getDepth());
		attachChild(ball);
		// Shaking counts only while the ball jitters (sub-sequences 1..24)
		ball.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new SequenceEntityModifier.ISubSequenceShapeModifierListener() {
					// Index 1 is the first jitter hop, so the window opens right after the
					// 5-second slide-in from off the left edge to x 276.
					@Override
					public void onSubSequenceStarted(IModifier<IEntity> pShapeModifier,
							IEntity pShape, int pSubSequenceIndex) {
						if (pSubSequenceIndex == 1 ) {
							if (!isFailed) {
								isCanShake = true;
							}
						}
					}
					
					@Override
					public void onSubSequenceFinished(IModifier<IEntity> pShapeModifier,
							IEntity pShape, int pSubSequenceIndex) {
						// Index 24 is the final 1-second slide from 442 to 480, so finishing it
						// clears the window and both per-pass flags just before the loop restarts
						// the slide-in.
						if (pSubSequenceIndex == 24) {
							isCanShake = false;
							isFailed = false;
							isShaked = false;
						} 
					} 
				},
				new MoveModifier(5, StagePosition.applyH(0 - 48), StagePosition.applyH(276), 
						StagePosition.applyV(51), StagePosition.applyV(51)),
				new MoveModifier(0.1f, StagePosition.applyH(276), StagePosition.applyH(280),
						StagePosition.applyV(51), StagePosition.applyV(47)),
				new MoveModifier(0.1f, StagePosition.applyH(280), StagePosition.applyH(288), 
						StagePosition.applyV(47), StagePosition.applyV(57)),
				new MoveModifier(0.1f, StagePosition.applyH(288), StagePosition.applyH(295), 
						StagePosition.applyV(57), StagePosition.applyV(38)),
				new MoveModifier(0.1f, StagePosition.applyH(295), StagePosition.applyH(303), 
						StagePosition.applyV(38), StagePosition.applyV(68)),
				new MoveModifier(0.1f, StagePosition.applyH(303), StagePosition.applyH(309), 
						StagePosition.applyV(68), StagePosition.applyV(70)),
				new MoveModifier(0.1f, StagePosition.applyH(309), StagePosition.applyH(311), 
						StagePosition.applyV(70), StagePosition.applyV(28)),
				new MoveModifier(0.1f, StagePosition.applyH(311), StagePosition.applyH(318), 
						StagePosition.applyV(28), StagePosition.applyV(85)),
				new MoveModifier(0.1f, StagePosition.applyH(318), StagePosition.applyH(325), 
						StagePosition.applyV(85), StagePosition.applyV(2)),
				new MoveModifier(0.1f, StagePosition.applyH(325), StagePosition.applyH(333), 
						StagePosition.applyV(2), StagePosition.applyV(108)),
				new MoveModifier(0.1f, StagePosition.applyH(333), StagePosition.applyH(340), 
						StagePosition.applyV(108), StagePosition.applyV(0 - 15)),
				new MoveModifier(0.1f, StagePosition.applyH(340), StagePosition.applyH(347), 
						StagePosition.applyV(0 - 15), StagePosition.applyV(120)),
				new MoveModifier(0.1f, StagePosition.applyH(347), StagePosition.applyH(355), 
						StagePosition.applyV(120), StagePosition.applyV(0 - 21)),
				new MoveModifier(0.1f, StagePosition.applyH(355), StagePosition.applyH(362), 
						StagePosition.applyV(0 - 21), StagePosition.applyV(113)),
				new MoveModifier(0.1f, StagePosition.applyH(362), StagePosition.applyH(369), 
						StagePosition.applyV(113), StagePosition.applyV(0 - 7)),
				new MoveModifier(0.1f, StagePosition.applyH(369), StagePosition.applyH(377), 
						StagePosition.applyV(0 - 7), StagePosition.applyV(94)),
				new MoveModifier(0.1f, StagePosition.applyH(377), StagePosition.applyH(385), 
						StagePosition.applyV(94), StagePosition.applyV(14)),
				new MoveModifier(0.1f, StagePosition.applyH(385), StagePosition.applyH(391), 
						StagePosition.applyV(14), StagePosition.applyV(75)),
				new MoveModifier(0.1f, StagePosition.applyH(391), StagePosition.applyH(399), 
						StagePosition.applyV(14), StagePosition.applyV(33)),
				new MoveModifier(0.1f, StagePosition.applyH(399), StagePosition.applyH(407), 
						StagePosition.applyV(33), StagePosition.applyV(62)),
				new MoveModifier(0.1f, StagePosition.applyH(407), StagePosition.applyH(413), 
						StagePosition.applyV(62), StagePosition.applyV(42)),
				new MoveModifier(0.1f, StagePosition.applyH(413), StagePosition.applyH(421), 
						StagePosition.applyV(42), StagePosition.applyV(54)),
				new MoveModifier(0.1f, StagePosition.applyH(421), StagePosition.applyH(429), 
						StagePosition.applyV(54), StagePosition.applyV(46)),
				new MoveModifier(0.1f, StagePosition.applyH(429), StagePosition.applyH(437), 
						StagePosition.applyV(46), StagePosition.applyV(53)),
				new MoveModifier(0.1f, StagePosition.applyH(437), StagePosition.applyH(442), 
						StagePosition.applyV(53), StagePosition.applyV(51)),
				new MoveModifier(1, StagePosition.applyH(442), StagePosition.applyH(480), 
						StagePosition.applyV(51), StagePosition.applyV(51))
		)));
		
		super.initRoom();
	}

	@Override
	protected void showRoom() {
		super.showRoom();
	}

	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
		try {
			if (isGameOver){
				return;
			}
			if (Constants.IS_SHAKE) {
				if (isCanShake) {
					// Example: shakes during the jitter on five passes in a row light lamps 0 to
					// 4, and the fifth raises the count to 5 and passes the level; extra shakes in
					// the same pass are skipped because isShaked stays true until the pass ends.
					if (!isShaked) {
						isShaked = true;
						SoundsEnum.SUCCESS.play();
						lights.get(numberOfShakes).setVisible(true);
						numberOfShakes++;
						if (numberOfShakes == 5) {
							passLevel();
						}
					} 
				} else if (!isFailed) {
					// Shaking outside the window resets the counter
					isFailed = true;
					// Example: a shake during the slide-in after two good passes sets isFailed,
					// drops the count from 2 to 0 and hides both lit lamps; that pass then never
					// opens its window, so counting resumes only on the following pass.
					numberOfShakes = 0;
					for (StageSprite s: lights) {
						s.setVisible(false);
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Touches are refused while a dialog is shown; otherwise only the TopRoom handling applies,
	 * and an exception counts as not handled.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed()) {
				return false;
			}
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea,
					pTouchAreaLocalX, pTouchAreaLocalY)) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}
	
	/**
	 * Every scene touch is passed on to the TopRoom handling.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			pSceneTouchEvent.isActionUp();
		} catch (Exception e){
		}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	/**
	 * Sets isGameOver after opening the doors so that onEnterFrame stops reading shakes.
	 */
	@Override
	public void passLevel() {
		openDoors();
		isGameOver = true;
	}
	
}
