/*
 * Runs a candle-and-ghost room. Taps on invisible zones over each candle light up to four flames
 * per side, and every flame lowers the alpha of a black overlay. The eighth flame starts two
 * ghosts looping in place. Picking up the floor cross puts it in the inventory. With the cross
 * selected, each press on a visible ghost counts its value down, and the press at zero hides that
 * ghost. Once both ghosts are gone, openDoors runs. Any touch that is not a press undoes the hit
 * flash on the ghosts.
 */
package com.velnenix.escapemansion2.scenes.stages;

import javax.microedition.khronos.opengles.GL10;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage17 extends TopRoom {
	/**
	 * Black translucent overlay; its alpha falls as flames are lit and fades to zero on level
	 * pass.
	 */
	private Rectangle dark;
	/**
	 * Floor cross; tapping it once hides it and puts crossItem in the inventory instead.
	 */
	private StageSprite cross;
	private StageSprite crossItem;

	public Stage17(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "17";

		initSides(124, 118, 256, 512);

		cross = new StageSprite(153, 480, 118, 67, getSkin("stage"+stageName+"/cross.png", 128, 128), getDepth());
		attachAndRegisterTouch(this.cross);
		
		TextureRegion candleLightTexture = getSkin("stage"+stageName+"/candlelight.png", 64, 64);
		
		// Four flame sprites per side, hidden until candle taps reveal them in list order.
		leftLights = new ArrayList<StageSprite>();
		
		leftLights.add(new StageSprite(1, 217, 34, 47, candleLightTexture, getDepth()));
		leftLights.add(new StageSprite(25, 226, 34, 47, candleLightTexture.deepCopy(), getDepth()));
		leftLights.add(new StageSprite(46, 210, 34, 47, candleLightTexture.deepCopy(), getDepth()));
		leftLights.add(new StageSprite(68, 220, 34, 47, candleLightTexture.deepCopy(), getDepth()));
		
		for (StageSprite light: leftLights) {
			attachChild(light);
			light.setVisible(false);
		}
		
		rightLights = new ArrayList<StageSprite>();
		
		rightLights.add(new StageSprite(382, 217, 34, 47, candleLightTexture.deepCopy(), getDepth()));
		rightLights.add(new StageSprite(406, 226, 34, 47, candleLightTexture.deepCopy(), getDepth()));
		rightLights.add(new StageSprite(427, 210, 34, 47, candleLightTexture.deepCopy(), getDepth()));
		rightLights.add(new StageSprite(449, 220, 34, 47, candleLightTexture.deepCopy(), getDepth()));
		
		for (StageSprite light: rightLights) {
			attachChild(light);
			light.setVisible(false);
		}

		// Invisible tap zones over the candles; each tap lights the next flame on that side.
		leftCandle = new UnseenButton(8, 228, 89, 89, getDepth());
		attachAndRegisterTouch(leftCandle);
		
		rightCandle = new UnseenButton(384, 228, 89, 89, getDepth());
		attachAndRegisterTouch(rightCandle);
		
		leftGhost = new StageSprite(-15, 71, 237, 162, getSkin("stage" + stageName + "/ghost-left.png", 256, 256), getDepth());
		attachAndRegisterTouch(leftGhost);
		leftGhost.setVisible(false);
		// Hits left before the ghost vanishes: value counts down 4, 3, 2, 1, 0, and the hit at 0
		// hides it, so this ghost needs five hits.
		leftGhost.setValue(4);
		
		rightGhost = new StageSprite(201, 58, 297, 202, getSkin("stage"+stageName+"/ghost-right.png", 512, 256), getDepth());
		attachAndRegisterTouch(rightGhost);
		rightGhost.setVisible(false);
		// Right ghost needs four hits: 3, 2, 1, then the hit at 0 hides it.
		rightGhost.setValue(3);
		
		crossItem = new StageSprite(0, 0, 72, 107, getSkin("stage"+stageName+"/cross-front.png", 128, 128), getDepth());
		attachAndRegisterTouch(crossItem);
		crossItem.setVisible(false);
		
		// Rectangle sized through StagePosition so it covers the scaled stage; alpha blending lets
		// the room show through at 0.7 opacity.
		dark = new Rectangle(0, 0, (float) StagePosition.applyH(480), (float) StagePosition.applyV(600));
		dark.setZIndex(getDepth());
		dark.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		dark.setAlpha(0.7f);
		dark.setColor(0, 0, 0);
		attachChild(dark);
		
		super.initRoom();
	}

	@Override
	protected void showRoom() {
		super.showRoom();
	}
	
	@Override
	public void onEnterFrame() {
		super.onEnterFrame();
	}

	@Override
	public boolean onAreaTouched(final TouchEvent e, final Scene.ITouchArea area, float X, float Y) {
		try {
			// Taps are ignored while a dialog is open.
			if (mainScene.isDialogShowed()) {
				return false;
			}
			// Touches that TopRoom handles stop here.
			if (super.onAreaTouched(e, area, X, Y)) {
				return true;
			}
			// Every branch below returns, so the bare if chain behaves like else-if and only one
			// action runs per press.
			if (e.isActionDown()) {
				// currentLeftLight is the next flame index; the cap at 4 keeps get() inside the
				// four-sprite list.
				if (leftCandle.equals(area) && currentLeftLight < 4) {
					SoundsEnum.CLICK.play();
					leftLights.get(currentLeftLight).setVisible(true);
					currentLeftLight ++;
					updateDark();
					return true;
				} if (rightCandle.equals(area) && currentRightLight < 4) {
					SoundsEnum.CLICK.play();
					rightLights.get(currentRightLight).setVisible(true);
					currentRightLight ++;
					updateDark();
					return true;
				} if (cross.equals(area) && !isInventoryItem(crossItem)) {
					cross.setVisible(false);
					crossItem.setVisible(true);
					addItem(crossItem);
					return true;
				} if (leftGhost.equals(area) && isSelectedItem(crossItem) && !leftGhostHided && leftGhost.isVisible()) {					
					SoundsEnum.SUCCESS.play();

					// Additive blending and 1.2 scale flash the ghost; the next touch that is not
					// a press undoes both.
					leftGhost.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
					leftGhost.setScale(1.2f);
					int value = leftGhost.getValue();
					if (value == 0) {
						leftGhost.hide();
						leftGhostHided = true;
					} else {
						leftGhost.setValue(value -1);
					}
					
					// Doors open after whichever ghost vanishes second.
					if (leftGhostHided && rightGhostHided) {
						openDoors();
						return true;
					}
					return true;
				} if (rightGhost.equals(area) && isSelectedItem(crossItem) && !rightGhostHided && rightGhost.isVisible()) {
					SoundsEnum.SUCCESS.play();

					rightGhost.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
					rightGhost.setScale(1.2f);
					int value = rightGhost.getValue();
					if (value == 0) {
						rightGhost.hide();
						rightGhostHided = true;
					} else {
						rightGhost.setValue(value -1);
					}
					
					if (leftGhostHided && rightGhostHided) {
						openDoors();
						return true;
					}
					return true;
				}
			} else {
				// On move or release, both ghosts return to normal blending and scale, which ends
				// the hit flash.
				rightGhost.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				rightGhost.setScale(1f);
				leftGhost.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				leftGhost.setScale(1f);
			}
		} catch (Exception ex) {
			return false;
		}
		return false;
	}
	
	@Override
	public boolean onSceneTouchEvent(final Scene pScene,
			final TouchEvent pSceneTouchEvent) {
		try {
			if (pSceneTouchEvent.isActionUp()) {
			} 
		} catch (Exception e) {}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	@Override
	public void passLevel() {
		leftGhost.hide();
		rightGhost.hide();
		
		// Fades the overlay from its current alpha to fully transparent over one second.
		dark.registerEntityModifier(new AlphaModifier(1f, dark.getAlpha(), 0f));
		super.passLevel();
	}
	
	/**
	 * Alpha drop per lit flame, in hundredths.
	 */
	private float lightStep = 10;
	/**
	 * Counts lit flames and sets alpha to 0.8 minus 0.1 per flame: 3 flames give 0.5 and all 8
	 * give 0.0. The eighth flame also starts the ghosts.
	 */
	private void updateDark() {
		currentLightStatus++;
		float newAlpha = 0.8f - lightStep * currentLightStatus / 100;
		dark.setAlpha(newAlpha);
		
		if (currentLightStatus == 8) {
			startGhosts();
		}
	}
	
	/**
	 * Shows both ghosts and loops each one through four one-second moves that trace a diamond. The
	 * left ghost goes right 50 and down 50, then to 100 below its start, then left 50 and up to 50
	 * below, then back to the start; the right ghost mirrors this horizontally. Coordinates are
	 * captured once, so every loop returns to the same spot.
	 */
	private void startGhosts() {
		SoundsEnum.MYSTERY.play();
		leftGhost.show();
		leftGhost.registerEntityModifier(
				new LoopEntityModifier(
						new SequenceEntityModifier(
								new MoveModifier(1f, leftGhost.getX(), leftGhost.getX() + StagePosition.applyH(50), leftGhost.getY(), leftGhost.getY() + StagePosition.applyV(50)),
								new MoveModifier(1f, leftGhost.getX() + StagePosition.applyH(50), leftGhost.getX(), leftGhost.getY() + StagePosition.applyV(50), leftGhost.getY() + StagePosition.applyV(100)),
								new MoveModifier(1f, leftGhost.getX(), leftGhost.getX() - StagePosition.applyH(50), leftGhost.getY() + StagePosition.applyV(100), leftGhost.getY() + StagePosition.applyV(50)),
								new MoveModifier(1f, leftGhost.getX() - StagePosition.applyH(50), leftGhost.getX(), leftGhost.getY() + StagePosition.applyV(50), leftGhost.getY())
								)
						)
				);
		rightGhost.show();
		rightGhost.registerEntityModifier(new LoopEntityModifier(
						new SequenceEntityModifier(
								new MoveModifier(1f, rightGhost.getX(), rightGhost.getX() - StagePosition.applyH(50), rightGhost.getY(), rightGhost.getY() + StagePosition.applyV(50)),
								new MoveModifier(1f, rightGhost.getX() - StagePosition.applyH(50), rightGhost.getX(), rightGhost.getY() + StagePosition.applyV(50), rightGhost.getY() + StagePosition.applyV(100)),
								new MoveModifier(1f, rightGhost.getX(), rightGhost.getX() + StagePosition.applyH(50), rightGhost.getY() + StagePosition.applyV(100), rightGhost.getY() + StagePosition.applyV(50)),
								new MoveModifier(1f, rightGhost.getX() + StagePosition.applyH(50), rightGhost.getX(), rightGhost.getY() + StagePosition.applyV(50), rightGhost.getY())
								)
						)
				);
		
	}
	
	/**
	 * Next flame index per side, from 0 to 4.
	 */
	private int currentLeftLight = 0;
	private int currentRightLight = 0;
	/**
	 * Total flames lit on both sides, from 0 to 8; drives the overlay alpha.
	 */
	private int currentLightStatus = 0;
	/**
	 * Set once a ghost is banished; when both are true, openDoors runs.
	 */
	private boolean leftGhostHided = false;
	private boolean rightGhostHided = false;
	
	private ArrayList<StageSprite> leftLights;
	private ArrayList<StageSprite> rightLights;
	private UnseenButton leftCandle;
	private UnseenButton rightCandle;
	private StageSprite leftGhost;
	private StageSprite rightGhost;
}
