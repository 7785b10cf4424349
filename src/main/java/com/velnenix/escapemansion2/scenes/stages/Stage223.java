/*
 * Runs a keypad lock: tapping a hidden spot shows a pad sprite whose twelve invisible buttons each
 * carry a one-character value, and pressed values build an input that must spell the nine-digit
 * code. The input is checked as a prefix after every press and wiped on the first wrong character,
 * so the code has to be entered in one clean run. A press outside the pad's bounds, seen in
 * onSceneTouchEvent, hides the pad and wipes the input too. On a full match the pad is hidden, its
 * area unregistered and openDoors is called.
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

public class Stage223 extends TopRoom {
    private UnseenButton showTab;
    private CellPad tab;

    private String input = "";
    /**
     * Entered through the pad buttons' data values; only the digits 0 to 4 occur in it.
     */
    private String code = "012343210";

    public Stage223(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "223"; 
        String resDir = "stage" + stageName + "/";

        initSides(142, 118, 512, 512, true);

        tab = new CellPad(230, 114, 250, 347, getSkin(resDir + "code.png", 256, 512), getDepth());
        attachChild(tab);
        // Stays hidden until the showTab spot is pressed.
        tab.setVisible(false);
        // Registers each pad button with this room so onAreaTouched receives them; the buttons
        // themselves are children of the pad.
        tab.registerTouch(this);

        showTab = new UnseenButton(371, 224, 55, 69, getDepth());
        attachAndRegisterTouch(showTab);

        super.initRoom();
    }
    
    @Override
    public void onEnterFrame() {
        
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean eventHandled = false;
        try {
			if (!mainScene.isDialogShowed())
				if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
					eventHandled = true;
                } else {
                    if (pSceneTouchEvent.isActionDown()) {
                        if (showTab.equals(pTouchArea)) {
                            SoundsEnum.CLICK.play();
                            tab.setVisible(true);
                            eventHandled = true;
                        } else {
                            // Pad buttons stay registered while the pad is hidden, and this check
                            // keeps them inert then.
                            if (tab.isVisible()) {
                                for (UnseenButton b : tab.getButtons()) {
                                    if (b.equals(pTouchArea)) {
                                        SoundsEnum.CLICK.play();
                                        // With "01" entered, pressing 5 gives "015", which is not
                                        // a prefix, so the input becomes empty; the wrong
                                        // character is dropped too, so pressing 0 after "0" leaves
                                        // "" rather than "0", and either "-" button always clears.
                                        input += b.getData();
                                        // a wrong digit clears the input
                                        if(!code.startsWith(input))
                                        	input = "";
                                        // Reached only on a full nine-character match, since every
                                        // shorter valid input is a proper prefix.
                                        if(code.equals(input)){
                                        	SoundsEnum.SUCCESS.play();
                                        	tab.setVisible(false);
                                            this.unregisterTouchArea(tab);
                                            openDoors();
                                            
                                        }
                                            
                                        eventHandled = true;
                                        // Only one button can match the touched area, so the
                                        // search stops here.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
		}

		catch (Exception e) {
			eventHandled = false;
        }
        return eventHandled;
    }
    
    @Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
    	try {
			// a touch outside the pad hides it and clears the input
			if(pSceneTouchEvent.isActionDown()){
				// Uses the pad's bounds whether or not it is visible, so any outside press clears
				// the input even while the pad is hidden; this runs before super handles the
				// event.
				if(!tab.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())){
					tab.setVisible(false);
					input = "";
				}
			}
		}

		catch (Exception e) {
			
        }
		// Delegating afterwards keeps the normal touch handling going after the hide check.
		return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
	}
    

    @Override
    public void passLevel() {
        super.passLevel();
    }
    
    /**
     * A pad sprite that owns its keypad buttons; they are attached as children, so their
     * coordinates are relative to the pad, and registerTouch must be called with the room before
     * they receive touches.
     */
    public class CellPad extends StageSprite{
        private ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();
        

        public ArrayList<UnseenButton> getButtons() {
            return buttons;
        }
        
        
        public CellPad(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zIndexer){
            super(pX, pY, pWidth, pHeight, pTextureRegion, zIndexer);
            
            // Three columns at x 12, 94 and 175 over four rows; the bottom row holds "-", "0",
            // "-".
            buttons.add(new UnseenButton(12, 22, 61, 61, Stage223.this.getDepth(), "1"));
            buttons.add(new UnseenButton(94, 22, 61, 61, Stage223.this.getDepth(), "2"));
            buttons.add(new UnseenButton(175, 22, 61, 61, Stage223.this.getDepth(), "3"));
            buttons.add(new UnseenButton(12, 101, 61, 61, Stage223.this.getDepth(), "4"));
            buttons.add(new UnseenButton(94, 101, 61, 61, Stage223.this.getDepth(), "5"));
            buttons.add(new UnseenButton(175, 101, 61, 61, Stage223.this.getDepth(), "6"));
            buttons.add(new UnseenButton(12, 183, 61, 61, Stage223.this.getDepth(), "7"));
            buttons.add(new UnseenButton(94, 183, 61, 61, Stage223.this.getDepth(), "8"));
            buttons.add(new UnseenButton(175, 183, 61, 61, Stage223.this.getDepth(), "9"));
            buttons.add(new UnseenButton(12, 266, 61, 61, Stage223.this.getDepth(), "-"));
            buttons.add(new UnseenButton(94, 266, 61, 61, Stage223.this.getDepth(), "0"));
            buttons.add(new UnseenButton(175, 266, 61, 61, Stage223.this.getDepth(), "-"));
            
            for (UnseenButton b : buttons) {
                attachChild(b);
            }
            
        }
        
        public void registerTouch(TopRoom scene){

            for (UnseenButton b : buttons) {
                scene.registerTouchArea(b);
            }
            
        }
        
    }
    
    
}
