/*
 * Runs a room puzzle in which the player grabs a leg sprite and drags it around a pivot to
 * brighten sixteen light sprites, while every frame fades them again. A down on the leg in
 * onAreaTouched sets isLegTouched, move events in onSceneTouchEvent then rotate the leg and add
 * light, and an up anywhere releases it. When the first light reaches full alpha, explodeStar
 * swaps the star for a one-shot explosion animation whose end reveals the key. Tapping the visible
 * key adds it to the inventory, and tapping the door with the key selected opens the doors.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;
import android.opengl.GLES20;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.MathUtils;

public class Stage2012 extends TopRoom {

	private StageSprite key, star, leg;
	/**
	 * Index 0 is the star glow and its alpha serves as the gauge for all lights, since every light
	 * starts at 0 and always changes by the same step.
	 */
	private ArrayList<StageSprite> ballLights;
	private PointF rotationCenter;
	/**
	 * Last applied leg angle, starting at 0, so light rises only on moves that actually change the
	 * angle.
	 */
	private float previousRotationAngle;
	private StageObject explosion;

	private boolean isLegTouched = false;
	private float pValueX;
	private float pValueY;
	private float directionX;
	private float directionY;
	private float rotationAngle;
	/**
	 * Once set, frame fading stops and the explosion cannot be triggered again.
	 */
	private boolean isExplosed = false;
	/**
	 * Applied once per frame: a light at alpha 1 fades to 0 in about 100 frames.
	 */
	private float alphaStep = -0.01f;
	/**
	 * Applied once per changed move event: about 34 such moves take the lights from 0 to full (34
	 * × 0.03 = 1.02).
	 */
	private float rotationAlphaStep = 0.03f;

	public Stage2012(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "2012";

		float height = 128;
		initSides(159, height, 512, 512, true);

		star = new StageSprite(31, 0, getSkin("stage"+stageName+"/star.jpg", 128, 128), getDepth());
		attachChild(star);
		
		TextureRegion light = getSkin("stage"+stageName+"/light.png", 64, 64);
		ballLights = new ArrayList<StageSprite>();
		// The glow has its own texture; the fifteen small lights after it each get a deep copy of
		// one shared region.
		ballLights.add(new StageSprite(38, 4, getSkin("stage"+stageName+"/star_light.png", 128, 128), getDepth()));
		ballLights.add(new StageSprite(67, 305, light, getDepth()));
		ballLights.add(new StageSprite(95,341, light.deepCopy(), getDepth()));
		ballLights.add(new StageSprite(100,296, light.deepCopy(), getDepth()));
		ballLights.add(new StageSprite(23,201, light.deepCopy(), getDepth()));
		ballLights.add(new StageSprite(48,111, light.deepCopy(), getDepth()));
		ballLights.add(new StageSprite(45,164, light.deepCopy(), getDepth()));
		ballLights.add(new StageSprite(53,226, light.deepCopy(), getDepth()));
		ballLights.add(new StageSprite(84,255, light.deepCopy(), getDepth()));
		ballLights.add(new StageSprite(22,255, light.deepCopy(), getDepth()));
		ballLights.add(new StageSprite(78,205, light.deepCopy(), getDepth()));
		ballLights.add(new StageSprite(-2,306, light.deepCopy(), getDepth()));
		ballLights.add(new StageSprite(10,346, light.deepCopy(), getDepth()));
		ballLights.add(new StageSprite(44,347, light.deepCopy(), getDepth()));
		ballLights.add(new StageSprite(31,290, light.deepCopy(), getDepth()));
		ballLights.add(new StageSprite(134,326, light.deepCopy(), getDepth()));
		for(StageSprite l : ballLights){
			attachChild(l);
			// Alpha blending lets the partial alphas show; starting at 0 keeps every light
			// invisible until the leg is turned.
			l.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			l.setAlpha(0);
		}
		
		// Pivot offset in stage units inside the leg, converted for the sprite here and reused in
		// onSceneTouchEvent to locate the pivot in scene coordinates.
		rotationCenter = new PointF(26,84);
		leg = new StageSprite(301, 432, getSkin("stage"+stageName+"/leg.png", 128, 128), getDepth());
		leg.setRotationCenter(StagePosition.applyH(rotationCenter.x), StagePosition.applyV(rotationCenter.y));
		attachAndRegisterTouch(leg);
		
		key = new StageSprite(48, 13, getSkin("stage"+stageName+"/key.png", 64, 64), getDepth());
		attachAndRegisterTouch(key);
		// Stays hidden until the explosion ends; the key branch of onAreaTouched also checks
		// visibility, so a hidden key cannot be picked up.
		key.setVisible(false);
		
		explosion = new StageObject(35, -3, getTiledSkin("stage"+stageName+"/explosion.png", 512, 256, 4, 3), 0, getDepth());
		attachChild(explosion);
		explosion.setVisible(false);
		
		super.initRoom();
	}

	@Override
	public void onEnterFrame(){
		super.onEnterFrame();

		// the lights slowly fade out while the leg is not being turned
		if(ballLights.get(0).getAlpha() > 0 && !isExplosed){
			increaseLight(alphaStep);
		}
		
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			// Touches are ignored while a dialog is shown, and the base room handler gets the
			// first chance at them.
			if (!mainScene.isDialogShowed()) {
				if(super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX,pTouchAreaLocalY)){
					return true;
				}
				// Only down events are handled here; dragging the leg continues through
				// onSceneTouchEvent via isLegTouched.
				if(pSceneTouchEvent.isActionDown()){
					if(leg.equals(pTouchArea)){
						SoundsEnum.CLICK.play();
						isLegTouched = true;
						return true;
					} else if (key.equals(pTouchArea) && key.isVisible()){
						addItem(key);
						return true;
					}
					// The door opens only when the key is the selected inventory item, which is
					// then consumed.
					if(door.equals(pTouchArea) && isSelectedItem(key)){
						removeSelectedItem();
						openDoors();
						return true;
					}
					return false;
				}
			}
		} catch (Exception e) {
		}

		return false;
	};

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionMove()) {
			if(isLegTouched){
				pValueX = pSceneTouchEvent.getX();
				pValueY = pSceneTouchEvent.getY();

				// Vector from the pivot (leg position plus converted offset) to the finger.
				directionX = pValueX - (leg.getX() + StagePosition.applyH(rotationCenter.x));
				directionY = pValueY - (leg.getY() + StagePosition.applyV(rotationCenter.y));

				// angle of the touch around the leg's pivot, mapped into (0, 360]
				float angle = (float) Math.atan2(directionY, directionX);
				// Adding 90 makes straight up 0: up gives -90 + 90 = 0, mapped to 360; right gives
				// 90; down gives 180; left gives 270; up-left gives -135 + 90 = -45, mapped to
				// 315.
				rotationAngle = MathUtils.radToDeg(angle) + 90;
				rotationAngle = rotationAngle <= 0 ? (360 + rotationAngle) : rotationAngle;
				
				leg.setRotation(rotationAngle);
                // Any change of angle counts, in either direction, so wiggling the leg back and
                // forth also fills the lights.
                if(rotationAngle != previousRotationAngle) {
                    increaseLight(rotationAlphaStep);
                }
                // Tested on every changed or unchanged move, but only while not yet exploded.
                if(ballLights.get(0).getAlpha() >= 1 && !isExplosed){
					explodeStar();
				}
				previousRotationAngle = rotationAngle;
			}
		}
		// An up event anywhere in the scene releases the leg, not only on the leg itself.
		if (pSceneTouchEvent.isActionUp()) {
			isLegTouched = false;
		}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	/**
	 * The parameter shadows the field, so the caller chooses fade (negative) or brighten
	 * (positive); all lights move together.
	 */
	private void increaseLight(float alphaStep) {
		for(StageSprite l : ballLights){
			l.setAlpha(l.getAlpha() + alphaStep);
		}
	}
	
	@Override
	public void passLevel() {
		super.passLevel();
	}

	/**
	 * Only the star and its glow are hidden; the fifteen small lights keep their current alpha and
	 * no longer fade. The explosion runs its 4 × 3 sheet once at 50 ms per tile, about 600 ms for
	 * 12 tiles.
	 */
	private void explodeStar(){
		isExplosed = true;
		ballLights.get(0).setVisible(false);
		star.setVisible(false);
		explosion.setVisible(true);
		explosion.animate(50, false, new AnimatedSprite.IAnimationListener() {
			
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				// Runs once at the end of the non-looping animation and is the only place the key
				// is made visible.
				explosion.setVisible(false);
				
				key.setVisible(true);
			}
		});
	}
	
}
