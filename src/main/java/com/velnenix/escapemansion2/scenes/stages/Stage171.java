/*
 * Runs a room with a hammer, twenty tiles and seven invisible code buttons. Tapping the hammer
 * picks it up. While it is selected, each hit on the door drops the next two tiles, and once no
 * tiles remain the next hit removes the hammer. Each button press appends that button's index to
 * codeStack, and the level passes as soon as codeStack contains the stored code. passLevel hides
 * every tile before the base logic runs.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseCubicIn;

public class Stage171 extends TopRoom {

	public Stage171(GameScene scene) {
		super(scene);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		stageName = "171";

		initSides(141, 143, 512, 512, true);	
		
		// Button indices that must be pressed in this order; see codeStack.
		code = "01352";
		
		hammer = new StageSprite(97, 281, 128, 128, getSkin("stage"+stageName+"/hammer.png", 128, 128), getDepth());
		// Pivots at the top-left corner and starts tilted 45 degrees; pickup resets the rotation
		// to 0.
		hammer.setRotationCenter(0, 0);
		hammer.setRotation(45);
		attachAndRegisterTouch(hammer);
		
		TextureRegion tileTexture = getSkin("stage"+stageName+"/tile.png", 32, 32);
		
		// Tiles are listed in fall order, and each hammer hit drops the next two entries. The list
		// size must stay even so indexToFall lands exactly on size().
		parts = new ArrayList<StageSprite>();
		
		parts.add(new StageSprite(171, 165, 24, 24, tileTexture, getDepth()));
		parts.add(new StageSprite(196, 165, 24, 24, tileTexture.deepCopy(), 22));
		parts.add(new StageSprite(221, 165, 24, 24, tileTexture.deepCopy(), 21));
		parts.add(new StageSprite(246, 165, 24, 24, tileTexture.deepCopy(), 20));
		
		parts.add(new StageSprite(296, 190, 24, 24, tileTexture.deepCopy(), 19));
		parts.add(new StageSprite(321, 190, 24, 24, tileTexture.deepCopy(), 18));
		
		parts.add(new StageSprite(246, 215, 24, 24, tileTexture.deepCopy(), 17));
		parts.add(new StageSprite(296, 215, 24, 24, tileTexture.deepCopy(), 16));
		parts.add(new StageSprite(321, 215, 24, 24, tileTexture.deepCopy(), 15));

		parts.add(new StageSprite(221, 240, 24, 24, tileTexture.deepCopy(), 14));
		parts.add(new StageSprite(246, 240, 24, 24, tileTexture.deepCopy(), 13));

		parts.add(new StageSprite(221, 265, 24, 24, tileTexture.deepCopy(), 12));
		
		parts.add(new StageSprite(146, 290, 24, 24, tileTexture.deepCopy(), 11));
		
		parts.add(new StageSprite(146, 315, 24, 24, tileTexture.deepCopy(), 10));
		parts.add(new StageSprite(171, 315, 24, 24, tileTexture.deepCopy(), 9));
		parts.add(new StageSprite(196, 315, 24, 24, tileTexture.deepCopy(), 8));
		
		parts.add(new StageSprite(196, 365, 24, 24, tileTexture.deepCopy(), 7));
		
		parts.add(new StageSprite(171, 390, 24, 24, tileTexture.deepCopy(), 6));
		parts.add(new StageSprite(196, 390, 24, 24, tileTexture.deepCopy(), 5));
		parts.add(new StageSprite(221, 390, 24, 24, tileTexture.deepCopy(), 4));
		
		for (StageSprite tile: parts) {
			attachChild(tile);
		}
		
		buttons = new ArrayList<UnseenButton>();
		
		// A button's list position is the digit it adds: 0 to 3 run down the left column and 4 to
		// 6 along the top row.
		buttons.add(new UnseenButton(4, 11, 81, 81, getDepth()));
		buttons.add(new UnseenButton(4, 125, 81, 81, getDepth()));
		buttons.add(new UnseenButton(4, 237, 81, 81, getDepth()));
		buttons.add(new UnseenButton(4, 348, 81, 81, getDepth()));
		buttons.add(new UnseenButton(106, 11, 81, 81, getDepth()));
		buttons.add(new UnseenButton(212, 11, 81, 81, getDepth()));
		buttons.add(new UnseenButton(317, 11, 81, 81, getDepth()));
		
		for (UnseenButton button: buttons) {
			attachAndRegisterTouch(button);
		}
		
		super.initRoom();
	}

	@Override
	public boolean onAreaTouched(final TouchEvent e, final Scene.ITouchArea area, float X, float Y) {
		try {
			if (mainScene.isDialogShowed()) {
				return false;
			}
			if (super.onAreaTouched(e, area, X, Y)) {
				return true;
			}
			if (e.isActionDown()) {
				if (hammer.equals(area)) {
					hammer.setRotation(0);
					addItem(hammer);
					return true;
				} else if (door.equals(area) && isSelectedItem(hammer)) {
					SoundsEnum.CLICK.play();
					// After all 20 tiles have fallen, the next hit removes the hammer from the
					// inventory.
					if (indexToFall == parts.size()) {
						removeSelectedItem();
					} else {
					for (int i = 0; i < 2; ++i) {
						StageSprite part = parts.get(indexToFall);
						indexToFall++;
						
						// Duration grows with the distance left: 292 scaled units take 1 second
						// and 146 take 0.5 seconds, with cubic ease-in.
						float speed = (StagePosition.applyV(partFinishY) - part.getY())/StagePosition.applyV(292);
						part.registerEntityModifier(new MoveYModifier(speed, part.getY(), StagePosition.applyV(partFinishY), new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,
									IEntity pItem) {
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,
									IEntity pItem) {
							}
						}, EaseCubicIn.getInstance()));
					}
					}
					return true;
				} else {
					for (UnseenButton button: buttons) {
						if (button.equals(area)) {
							SoundsEnum.CLICK.play();
							// Appends the pressed index, and the string only grows, so earlier
							// wrong presses don't block a pass: 4,0,1,3,5,2 gives "401352", which
							// contains "01352".
							codeStack += buttons.indexOf(button);
							
							if (codeStack.contains(code)) {
								passLevel();
							}
							return true;
						}
					}
				}
			}
		} catch (Exception ex) {
			return false;
		}
		return false;
	}
	
	@Override
	public void passLevel() {
		// Hides every tile, fallen or not, before the base pass logic.
		for (StageSprite part: parts) {
			part.hide();
		}
		super.passLevel();
	}
	
	private StageSprite hammer;
	private String code;
	private ArrayList<UnseenButton> buttons;
	private ArrayList<StageSprite> parts;
	/**
	 * Unscaled y where the falling tiles stop.
	 */
	private float partFinishY = 457;
	private String codeStack = new String();
	/**
	 * Index of the next tile to drop; it advances by two per hit up to parts.size().
	 */
	private int indexToFall = 0;
}
