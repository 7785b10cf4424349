/*
 * Runs a light puzzle with three lamp sockets, a matching light beam for each socket, and a switch
 * that is dragged downward. A hidden pickup area gives the player up to three lamps. Placing the
 * selected lamp in an empty socket shows that lamp and its beam. Touching a filled socket with
 * nothing selected gives the lamp back. Each full pull of the switch changes the brightness of
 * every lit beam, and the doors open once all three beams are lit at 0.9, 0.65 and 0.3 from left
 * to right.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage168 extends TopRoom {

	/**
	 * Lamps not yet picked up. takeLamp hands them out from the front of the list, so at most
	 * three pickups succeed.
	 */
	private ArrayList<StageSprite> lampsInv;
	private ArrayList<StageSprite> cokol;
	/**
	 * Sockets and beams share indices: lamps.get(i) lights light.get(i), and the touch handling
	 * finds i with lamps.indexOf.
	 */
	private ArrayList<StageObject> lamps;
	private ArrayList<StageSprite> light;

	private UnseenButton takeLamp;
	
	private StageSprite switcher;
	/**
	 * Set when one drag pulls the switch past its threshold. The action-up branch reads it to
	 * decide whether the switch still has to slide back, then clears it.
	 */
	private boolean isSwitched;
	
	public Stage168(GameScene pScene) {
		super(pScene);

		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "168";
		
		initSides(132, 161, 256, 512, true);
		isSwitched = false;
		
		final TiledTextureRegion _lampsTexture = getTiledSkin("stage168/lamps.png", 256, 128, 2, 1);
		lamps = new ArrayList<StageObject>(){{
			add(new StageObject(35, 52, 100, 100, _lampsTexture, 0, getDepth()));
			add(new StageObject(177, 52, 100, 100, _lampsTexture.deepCopy(), 0, getDepth()));
			add(new StageObject(316, 52, 100, 100, _lampsTexture.deepCopy(), 0, getDepth()));
		}};
		
		final TextureRegion _lampInvTexture = getSkin("stage168/lamp.png", 128, 128);
		lampsInv = new ArrayList<StageSprite>(){{
			add(new StageSprite(0, 0, 100, 100, _lampInvTexture, getDepth()));
			add(new StageSprite(0, 0, 100, 100, _lampInvTexture.deepCopy(), getDepth()));
			add(new StageSprite(0, 0, 100, 100, _lampInvTexture.deepCopy(), getDepth()));
		}};

		TextureRegion _lightTexture = getSkin("stage168/light.png", 512, 512);
		light = new ArrayList<StageSprite>(){{
			add(new StageSprite(-45, 64, 266, 512, 
					_lightTexture, 0, getDepth()));
			add(new StageSprite(97, 64, 266, 512, 
							   _lightTexture.deepCopy(), 0, getDepth()));
			add(new StageSprite(236, 64, 266, 512, 
					_lightTexture.deepCopy(), 0, getDepth()));
		}};
		
		final TextureRegion _cokolTexture = getSkin("stage168/chandler.png", 128, 128);
		cokol = new ArrayList<StageSprite>(){{
			add(new StageSprite(30, 0, 111, 88,
							   _cokolTexture, getDepth()));
			add(new StageSprite(172, 0, 111, 88, 
							   _cokolTexture.deepCopy(), getDepth()));
			add(new StageSprite(311, 0, 111, 88, 
							   _cokolTexture.deepCopy(), getDepth()));
		}};
		
		switcher = new StageSprite(427, -80, 39, 284,
				getSkin("stage168/switch.png", 64, 512), getDepth());
		
		takeLamp = new UnseenButton(8, 486, 243, 101, getDepth());
		
		
		for (StageObject lmp: lamps) {
			lmp.setVisible(false);
			attachAndRegisterTouch(lmp);
		}
		for (StageSprite lmpInv: lampsInv) {
			lmpInv.setVisible(false);
			attachAndRegisterTouch(lmpInv);
		}
		for (StageSprite _l: light) {
			_l.setVisible(false);
			_l.setRotation(0);
			// Every beam takes the third socket's z-index before the children are sorted.
			_l.setZIndex(lamps.get(2).getZIndex());
			_l.setAlpha(0.9f);
			attachChild(_l);
		}
		
		mainScene.sortChildren();
		
		
		for (StageSprite col: cokol) {
			attachChild(col);
		}
		
		attachAndRegisterTouch(takeLamp);
		attachAndRegisterTouch(switcher);
		
		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		try {
			if (mainScene.isDialogShowed())
				return false;
			
			if (super.onAreaTouched(pSceneTouchEvent, pTouchArea,
										pTouchAreaLocalX, pTouchAreaLocalY))
				return true;

			if (pSceneTouchEvent.isActionDown()) {
				
				// Each touch on the pickup area moves the next lamp into the inventory until the
				// list is empty.
				if (takeLamp.equals(pTouchArea) && lampsInv.size() > 0) {
					addItem(lampsInv.remove(0));
					return true;
				}

				for(StageObject lamp: lamps) {
					if (lamp.equals(pTouchArea)) {
						// A socket takes an item only if one is selected and the socket is empty.
						// The item is stored as user data so the socket can return that same
						// sprite later.
						if (this.getSelectedItem() != null && !lamp.isVisible()) {
							lamp.setVisible(true);
							lamp.setUserData(getSelectedItem());
							
							// A newly placed lamp always starts its beam at 0.9, so taking a lamp
							// out and putting it back resets that beam's brightness.
							light.get(lamps.indexOf(lamp)).setAlpha(0.9f);
							light.get(lamps.indexOf(lamp)).setVisible(true);
							hideSelectedItem();
							
							checkTheWon();
							SoundsEnum.CLICK.play();
						} else if (this.getSelectedItem() == null && lamp.isVisible()) {
							lamp.setVisible(false);
							light.get(lamps.indexOf(lamp)).setVisible(false);
						
							addItem((StageSprite)lamp.getUserData());
							lamp.setUserData(null);
						}
						return true;
					}
				}
				if (switcher.equals(pTouchArea)) {
					switcher.setSelected(true);
					switcher.setShiftY(pSceneTouchEvent.getY());
					SoundsEnum.CLICK.play();
					return true;
				}
			}
		} catch (Exception e) {}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			if (pSceneTouchEvent.isActionMove()) {
				if (switcher.isSelected()) {
					// The pull counts once the switch's next position reaches applyV(-10), which
					// is 70 units below its resting y of -80.
					if (switcher.getNextY(pSceneTouchEvent.getY()) >= 
										StagePosition.applyV(-10)) {
						isSwitched = true;
						
						// Cycles each lit beam's alpha 0.9 → 0.65 → 0.3 → 0.9. A value of 0.65 or
						// more but under 0.9 drops to 0.3, and anything under 0.65 returns to 0.9.
						for (int i = 0; i < lamps.size(); i++) {
							if (lamps.get(i).isVisible() && isSwitched) {
								if (light.get(i).isVisible()) {
									if (light.get(i).getAlpha() < 0.9f) {
										if (light.get(i).getAlpha() < 0.65f) light.get(i).setAlpha(0.9f);
										else light.get(i).setAlpha(0.3f);
									} else {
										light.get(i).setAlpha(0.65f);
									}
								}
							}
						}
						
						// Deselecting the switch stops further move events from cycling the beams
						// again during the same drag. The switch then slides back to rest.
						switcher.setSelected(false);
						switcher.registerEntityModifier(
								new MoveYModifier(0.25f, switcher.getY(), StagePosition.applyV(-80)));
						
						checkTheWon();
					} else {
						// Below the threshold the switch follows the finger only downward. An
						// upward move leaves it in place.
						if (switcher.getNextY(pSceneTouchEvent.getY()) > switcher.getY())
							switcher.drag(0, pSceneTouchEvent.getY());
					}
				}
			}
			if (pSceneTouchEvent.isActionUp()) {
			
				// A drag released before the threshold changes no beams and just returns the
				// switch to its resting position.
				if (!isSwitched) {
					switcher.registerEntityModifier(
							new MoveYModifier(0.25f, switcher.getY(), StagePosition.applyV(-80)));
				}
				isSwitched = false;
				switcher.setSelected(false);
			}
		} catch (Exception e) {}
		
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}

	/**
	 * Requires all three beams to be visible and to hold the exact alphas 0.9, 0.65 and 0.3. For
	 * example: place lamp 3 and pull once (0.65); place lamp 2 and pull again (lamp 3 0.3, lamp 2
	 * 0.65); then placing lamp 1 at 0.9 wins through the check after placement.
	 */
	private void checkTheWon() {
		boolean isWon = true;
		for (StageSprite l: light) {
			if (!l.isVisible()) isWon = false;
		}
		if (isWon) {
			if (light.get(0).getAlpha() == 0.90f && light.get(1).getAlpha() == 0.65f &&
				light.get(2).getAlpha() == 0.30f) {
				openDoors();
			}
		}
	}
	@Override
	public void passLevel() {
		
		// Skipping the level opens the doors directly, without the beam check.
		openDoors();
	}
}
