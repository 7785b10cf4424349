/*
 * Runs one escape-room stage in which the player collects a dress and a doll, gives them to a
 * translucent ghost riding a bicycle, and solves a sign puzzle in a book. Touches reach
 * onAreaTouched, which first hands them to the parent room, then checks item pickup, the ghost,
 * the closed book and the open book's signs in that order. Pressing all five correct signs in the
 * open book hides it and slides the bicycle, which carries the ghost as a child, to its finish
 * position. Once the ghost has both the dress and the doll, the bicycle slides off to the left and
 * the doors open when that move ends. Each sprite's value (0 or 1) records whether its step is
 * done.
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
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage77 extends TopRoom {
	
	private StageSprite dress;
	private StageSprite doll;
	private StageSprite bookClosed;
	private Book bookOpened;
	private StageSprite bike;
	private StageSprite ghost;	

	/**
	 * Set only by addGhost; the doll can be given to the ghost only after this is true.
	 */
	private boolean isGhostSetted = false;
	
	/**
	 * Target x of the bicycle once the book code is solved, passed through StagePosition.applyH
	 * before use.
	 */
	private int bikeFinishX = 185;
	
	/**
	 * Doll position in the bicycle's own coordinates after addDoll, scaled by applyH and applyV.
	 */
	private int dollGhostX = 27;
	private int dollGhostY = 18;
	/**
	 * Degrees; the doll turns about its top-left corner because its rotation centre is set to (0,
	 * 0) below.
	 */
	private float dollAngle = -45;
	

	public Stage77(GameScene instance) {
		super(instance);
	}
	
	@Override
	protected void initRoom() {
		stageName = "77";

		initSides(254, 96, 256, 512);
		
		dress = new StageSprite(107, 65, 133, 233, getSkin("stage"+stageName+"/dress.png", 256, 256), getDepth()); 
		// Standard OpenGL source-alpha and one-minus-source-alpha blending, so the sprite's alpha
		// changes render as transparency.
		dress.setBlendFunction(770, 771);
		attachAndRegisterTouch(dress);
		// 0 means the dress has not yet been given to the ghost; addGhost sets it to 1.
		dress.setValue(0);
		
		doll = new StageSprite(120, 286, 79, 133,  getSkin("stage"+stageName+"/doll.png", 128, 256), getDepth()); 
		attachAndRegisterTouch(doll);
		doll.setRotationCenter(0, 0);
		doll.setValue(0);
		
		bookClosed = new StageSprite(21, 431, 78, 102,  getSkin("stage"+stageName+"/book-close.png", 128, 128), getDepth()); 
		attachAndRegisterTouch(bookClosed);
		
		bike = new StageSprite(480, 314, 272, 265,  getSkin("stage"+stageName+"/bicycle.png", 512, 512), getDepth()); 
		attachChild(bike);
		bike.setValue(0);
		
		ghost = new StageSprite(83, -60, 198, 251,  getSkin("stage"+stageName+"/ghost.png", 512, 512), getDepth()); 
		ghost.setBlendFunction(770, 771);
		ghost.setAlpha(0);
		// As a child of the bicycle, the ghost moves with it and its (83, -60) position is
		// relative to the bicycle; it starts fully transparent.
		bike.attachChild(ghost);
		registerTouchArea(ghost);
		
		bookOpened = new Book(16, 138, 443, 325,  getSkin("stage"+stageName+"/book-open.png", 512, 512), getDepth()); 
		attachChild(bookOpened);
		// Hidden until the closed book is tapped; registerTouch adds every sign and the page
		// itself as touch areas on mainScene.
		bookOpened.setVisible(false);
		bookOpened.registerTouch(mainScene);
		super.initRoom();
	}	
	
	

	@Override
	public void onEnterFrame() {

	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try {
			// Touches are ignored while a dialog is shown, and any exception makes the touch count
			// as unhandled.
			if(!mainScene.isDialogShowed()) {	
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)){
					return true;
				} else if(pSceneTouchEvent.isActionDown()) {
					
					// Pickups are checked only while the book is closed, so a tap on the open page
					// over the dress or doll does not collect them.
					if(!bookOpened.isVisible()) {
						if(dress.equals(pTouchArea) && dress.getValue() == 0) {
							addItem(dress);
							return true;
						}
						
						if(doll.equals(pTouchArea) && doll.getValue() == 0) {
							addItem(doll);
							return true;
						}
					}
					
					
					// The dress is checked first; the doll is accepted only after the dress has
					// made the ghost appear.
					if(ghost.equals(pTouchArea)) {
						if(isSelectedItem(dress)){
							SoundsEnum.MYSTERY.play();
							
							addGhost();
							return true;
						} else 
							if(isSelectedItem(doll) && isGhostSetted) {
								SoundsEnum.SUCCESS.play();
								
								addDoll();
								return true;
							}
					}
					
					if(bookClosed.equals(pTouchArea) && !bookOpened.isVisible()) {
						SoundsEnum.CLICK.play();
						bookOpened.setVisible(true);
						return true;
					} else if(bookOpened.isVisible()) {
						for(UnseenButton sign : bookOpened.getSigns()) {
							if(sign.equals(pTouchArea)){
								SoundsEnum.CLICK.play();
								
								bookOpened.checkCode(sign);
								return true;
							}
						}
					}

					
					// Consumes taps on the page's blank area so nothing drawn under the open book
					// reacts to them.
					if(bookOpened.isVisible() && bookOpened.equals(pTouchArea)) {
						return true;
					}						
				}	
			}
		} catch (Exception ex) {
			return false;
		}
		return false;
	}
	
	/**
	 * Fades the ghost from 0 to 0.5 alpha in half a second, then pulses it between 0.5 and 0.75
	 * with a 4-second cycle that never ends.
	 */
	private void addGhost() {
		hideSelectedItem();
				
		isGhostSetted = true;
		ghost.registerEntityModifier(
				new SequenceEntityModifier(
						new AlphaModifier(0.5f, 0f, 0.5f),
						new LoopEntityModifier(
								new SequenceEntityModifier(
										new AlphaModifier(2f, 0.5f, 0.75f),
										new AlphaModifier(2f, 0.75f, 0.5f)
								)
						)
				)
		);
		
		dress.setValue(1);
		
		checkBikeMoveOut();
	}
	
	/**
	 * Restores scale 1 and visibility, then moves the doll out of mainScene into the bicycle so it
	 * rides along, drawn above the ghost by z-index 1 after sorting.
	 */
	private void addDoll() {
		hideSelectedItem();
		
		doll.setScale(1f, 1f);
		doll.setVisible(true);
		mainScene.detachChild(doll);
		doll.setPosition(StagePosition.applyH(dollGhostX), StagePosition.applyV(dollGhostY));
		doll.setRotation(dollAngle);
		bike.attachChild(doll);
		doll.setZIndex(1);
		bike.sortChildren();
		doll.setValue(1);
		checkBikeMoveOut();
	}
	
	private void checkBikeMoveOut() {
		// The bicycle value guard makes the exit move start only once, whichever of addGhost or
		// addDoll completes the pair.
		if(doll.getValue() == 1 && dress.getValue() == 1 && bike.getValue() == 0) {
			bike.setValue(1);
			// Moves the bicycle over 3 seconds from its current x until it is fully past the left
			// edge (its width plus 20 scaled units); the doors open only in the finish callback.
			bike.registerEntityModifier(new MoveXModifier(3, bike.getX(), -bike.getWidth() - StagePosition.applyH(20), new IEntityModifier.IEntityModifierListener() {
						
				@Override
				public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {
					
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
					openDoors();		
				}
			}));
		}
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		try {
			// Any press while the book is open closes it; normal scene handling still runs
			// afterwards, even if this step throws.
			if(pSceneTouchEvent.isActionDown() && bookOpened.isVisible()) {
				bookOpened.setVisible(false);
			}
		} catch (Exception ex) {
			
		}
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
	
	@Override
	public void passLevel() {
		super.passLevel();
	}
	
	/**
	 * Open book page holding 24 invisible sign buttons in 4 rows of 6; list indexes count row by
	 * row from 0, so index 6 is the first button of the second row.
	 */
	private class Book extends StageSprite {

		public ArrayList<UnseenButton> getSigns() {
			return signs;
		}
		
		/**
		 * Indexes of the correct signs; for example 1 is the second button of the first row (x
		 * 105, y 24) and 19 is the second button of the fourth row (x 105, y 244).
		 */
		private int[] codes = {1, 4, 8, 17, 19};
		/**
		 * Number of distinct correct signs pressed since the last reset.
		 */
		private int numberOfLightedSigns = 0; 
		
		private ArrayList<UnseenButton> signs = new ArrayList<UnseenButton>();

		public Book(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndex) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);
			
			signs.add(new UnseenButton(48, 24, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(105, 24, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(161, 24, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(240, 24, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(302, 24, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(358, 24, 48, 48, Stage77.this.getDepth()));
			
			signs.add(new UnseenButton(48, 85, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(105, 85, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(161, 85, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(240, 85, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(302, 85, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(358, 85, 48, 48, Stage77.this.getDepth()));
			
			signs.add(new UnseenButton(48, 162, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(105, 162, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(161, 162, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(240, 162, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(302, 162, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(358, 162, 48, 48, Stage77.this.getDepth()));
			
			signs.add(new UnseenButton(48, 244, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(105, 244, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(161, 244, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(240, 244, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(302, 244, 48, 48, Stage77.this.getDepth()));
			signs.add(new UnseenButton(358, 244, 48, 48, Stage77.this.getDepth()));
			
			for(UnseenButton sign : signs) {
				attachChild(sign);
				sign.setData("0"); //was checked or not
			}
		}
		
		public void registerTouch(Scene scene) { 
			for(UnseenButton sign : signs) {
				scene.registerTouchArea(sign);
			}
			scene.registerTouchArea(this);
		}
		
		public void checkBike() {
			// Solved only when the count reaches all five codes; the book is hidden and the
			// bicycle slides to bikeFinishX over 3 seconds, with its value left unchanged.
			if(numberOfLightedSigns == codes.length) {
				setVisible(false);
				bike.registerEntityModifier(new MoveXModifier(3, bike.getX(), StagePosition.applyH(bikeFinishX)));
			}
		}
		
		private void cleanUpData() {
			numberOfLightedSigns = 0;
			for(UnseenButton sign : signs) {
				sign.setData("0");
			}
		}
				
		/**
		 * Trace: pressing 1, 4 and 8 raises the count to 3. Pressing 1 again skips the loop
		 * because its data is already "1", so isCodeSign stays false and everything resets.
		 * Pressing a wrong sign such as 5 resets as well.
		 */
		public void checkCode(UnseenButton sign) {
			int index = signs.indexOf(sign);	
			boolean isCodeSign = false;
			if(!sign.getData().equals("1")){
				for(int i = 0; i < codes.length; i ++) {
					if(index == codes[i]) {
						numberOfLightedSigns ++;
						isCodeSign = true;
						sign.setData("1");
						break;
					} 
				}
			}
			if(!isCodeSign) {
				 cleanUpData();
			} else {
				checkBike();
			}
		}
		
	}
}
