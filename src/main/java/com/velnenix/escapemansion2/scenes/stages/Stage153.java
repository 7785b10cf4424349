/*
 * Runs a room where touching a hotspot opens a keypad and entering a five-digit code opens the
 * doors. onAreaTouched opens the keypad from the hotspot and, while the pad shows, turns each pad
 * button into a digit appended to keyStack. onSceneTouchEvent closes the pad and clears keyStack
 * on any press outside it. On success the pad closes and the hotspot stops taking touches, so the
 * pad cannot be reopened.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage153 extends TopRoom {
	
	public Stage153(GameScene game) {
		super(game);
		mainScene.setVisible(true);
		mainScene.setIgnoreUpdate(false);
	}

	@Override
	protected void initRoom() {
		
		stageName = "153";

        initSides(164,   123, 256, 512);

        cellPad = new CellPad(0, 95, 261, 359, getSkin("stage"+stageName+"/device.png", 512, 512), getDepth());
		attachChild(cellPad);
		cellPad.setVisible(false);
		cellPad.registerTouch(this);
		cellButton = new UnseenButton(77, 202, 50, 76, getDepth());
		attachAndRegisterTouch(cellButton);
		
		super.initRoom();
	}
	
	private CellPad cellPad;
	private UnseenButton cellButton;
	private String keyStack = "";

	/**
	 * Digits run from 1 to 9 by button position in CellPad, left to right then top to bottom.
	 */
	private String code = "53124";
	
	/**
	 * Same nine-button layout as the Stage149 keypad; list order decides each button's digit.
	 */
	public class CellPad extends StageSprite {

		private ArrayList<UnseenButton> buttons;

		public ArrayList<UnseenButton> getButtons() {
			return buttons;
		}

		public CellPad(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndex) {
	        super(pX, pY, pWidth, pHeight, pTextureRegion, zIndex);
	        
	        buttons = new ArrayList<UnseenButton>();
	        buttons.add(new UnseenButton(30, 49, 60, 82, Stage153.this.getDepth()));
	        buttons.add(new UnseenButton(98, 49, 60, 82, Stage153.this.getDepth()));
	        buttons.add(new UnseenButton(165, 49, 60, 82, Stage153.this.getDepth()));
	        buttons.add(new UnseenButton(30, 139, 60, 82, Stage153.this.getDepth()));
	        buttons.add(new UnseenButton(98, 139, 60, 82, Stage153.this.getDepth()));
	        buttons.add(new UnseenButton(165, 139, 60, 82, Stage153.this.getDepth()));
	        buttons.add(new UnseenButton(30, 227, 60, 82, Stage153.this.getDepth()));
	        buttons.add(new UnseenButton(98, 227, 60, 82, Stage153.this.getDepth()));
	        buttons.add(new UnseenButton(165, 227, 60, 82, Stage153.this.getDepth()));
	        
	        for (UnseenButton ub: buttons)
	        	attachChild(ub);
		}
		
		public void registerTouch(TopRoom game) {
	        for (UnseenButton ub: buttons)
	        	game.registerTouchArea(ub);
		}
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,	Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		try
    	{
		if (!mainScene.isDialogShowed()) {
	    	if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
	    		return true;
	    	else
	    	if (pSceneTouchEvent.isActionDown())
	    	{
	    		// The hotspot is checked before the pad buttons, and pad buttons count only while
	    		// the pad shows, because they stay registered as touch areas while hidden.
	    		if (cellButton.equals(pTouchArea)) {
	    			cellPad.setVisible(true);
	    			return true;
	    		}
	    		else
    			if (cellPad.isVisible()) {
		    		for (UnseenButton b: cellPad.getButtons()) {
		    			if (b.equals(pTouchArea)) {
		    				SoundsEnum.CLICK.play();

		    				// a wrong digit restarts the code
		    				keyStack += cellPad.getButtons().indexOf(b)+1;
		    				// For code 53124, pressing 5, 3, 1 keeps "531"; a 4 next gives "5314",
		    				// which is not a prefix, so keyStack empties and entry must start
		    				// again with 5.
		    				if (!code.startsWith(keyStack))	keyStack = "";
		    				if (code.equals(keyStack)) {
		    					SoundsEnum.SUCCESS.play();
		    					cellPad.setVisible(false);
		    					// Unregistering the hotspot keeps the pad from being reopened
		    					// after the doors open.
		    					unregisterTouchArea(cellButton);
		    					openDoors();
		    				}
		    				return true;
		    			}
		    		}
	    		}
	    	}
		}
    	}catch (Exception e)
    	{
    		
    	}

		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

    	try {
	    	if (pSceneTouchEvent.isActionMove()) {
	    	}

	    	// Any press outside the pad's bounds, even while the pad is hidden, clears the partial
	    	// code; this runs before the base class sees the event.
	    	if (pSceneTouchEvent.isActionDown() && !cellPad.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
    			cellPad.setVisible(false);
	    		keyStack = "";
    		}
    	}catch (Exception e) {
    		
    	}
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}

	@Override
	public void passLevel() {
        cellPad.hide();
		super.passLevel();
	}
}
