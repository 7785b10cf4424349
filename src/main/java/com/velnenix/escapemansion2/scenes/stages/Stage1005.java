/*
 * Runs a room with cobwebs that are swept away by a broom, and a hidden nine-key pad that passes
 * the level when the right digits are entered. initRoom attaches the webs, the broom, the pad and
 * an invisible button that opens the pad. onAreaTouched picks up the broom and fades a web on each
 * move event while the broom is the selected item. It also turns pad taps into digits appended to
 * input. Entering code anywhere in input hides the pad, passes the level and clears the inventory.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage1005 extends TopRoom {
	private UnseenButton showTab;
	private CellPad tab;
    private ArrayList<StageSprite> webs;
    private StageSprite broom;
    
    /**
     * Grows by one digit per pad tap and is never cleared, so earlier wrong digits stay in it.
     */
    private String input = "";
    /**
     * Its digits run from 1 to 9, each being a pad button's list index plus one.
     */
    private String code = "63951";
    
    public Stage1005(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }
    
    @Override
    protected void initRoom() {
        stageName = "1005";  
        
        initSides(132, 130, 512, 512, true);

        webs = new ArrayList<StageSprite>();
        webs.add(new StageSprite(0, 28, getSkin("stage" + stageName + "/web_1.png", 256, 256), getDepth()));
        webs.add(new StageSprite(179, 0, getSkin("stage" + stageName + "/web_3.png", 256, 256), getDepth()));
        webs.add(new StageSprite(303, 45, getSkin("stage" + stageName + "/web_5.png", 256, 256), getDepth()));
        webs.add(new StageSprite(356, 52, getSkin("stage" + stageName + "/web_6.png", 256, 512), getDepth()));
        webs.add(new StageSprite(69, 0, getSkin("stage" + stageName + "/web_9.png", 256, 256), getDepth()));
        for (StageSprite web : webs) {
        	attachAndRegisterTouch(web);
        }
        
        broom = new StageSprite(377, 270, getSkin("stage" + stageName + "/broom.png", 128, 256), getDepth());
        attachAndRegisterTouch(broom);
        
        // The pad starts hidden, and registerTouch makes its nine buttons touch areas of this
        // room, because attaching them as children of the pad only places them.
        tab = new CellPad(2, 183, 261, 359, getSkin("stage" + stageName + "/tab.png", 512, 512), getDepth());
        tab.setVisible(false);
        tab.registerTouch(this);
        attachChild(tab);
        
        // Invisible hotspot that shows the pad when it is touched.
        showTab = new UnseenButton(95, 318, 54, 68, getDepth());
        attachAndRegisterTouch(showTab);
        
        super.initRoom();
    }
    
    @Override
    public void onEnterFrame() {
    	super.onEnterFrame();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean result = false;
        try {
        if (!mainScene.isDialogShowed()) {
            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                result = true;
            } else {
            	if (pSceneTouchEvent.isActionDown()) {
                	if (broom.equals(pTouchArea)) {
                		addItem(broom);                    
                		result = true;
                	} else if (showTab.equals(pTouchArea)) {
            			SoundsEnum.CLICK.play();
						tab.setVisible(true); 
						result = true; 
                    } else if (tab.isVisible()) {
                    	if (tab.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    		for (UnseenButton button : tab.getButtons()) {
                    			if (button.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
			            			SoundsEnum.CLICK.play();
									// Buttons are stored row by row, so the top-left key adds 1
									// and the bottom-right key adds 9.
									input += (tab.getButtons().indexOf(button) + 1);
			                        // Worked example: taps giving "1263951" pass, because contains
			                        // finds "63951" at the end despite the wrong leading digits.
			                        if (input.contains(code)) {
			                        	SoundsEnum.SUCCESS.play();
			                        	tab.setVisible(false);
		                        		passLevel();
		                        		// Clearing the inventory after passLevel drops the broom
		                        		// and any other carried item.
		                        		mainScene.getInventory().clearItems();
			                        }
                    				break;
                    			}
                    		}
                        } else {
                        	// a touch outside the pad closes it
                        	tab.setVisible(false);
                        }
                    	result = true;
                    }
                }
                // Runs for every event type outside the touch-down branch, because sweeping
                // happens on move events.
                for (final StageSprite web: webs) {
                    if (pSceneTouchEvent.isActionMove() && isSelectedItem(broom) && web.equals(pTouchArea)) {
                        // Each move over a web removes 0.01 alpha, so a fully opaque web takes
                        // about a hundred move events. Math.max clamps the last step to exactly 0,
                        // so the removal check below can match.
                        web.setAlpha(Math.max(0, web.getAlpha() - .01f));
                        if (web.getAlpha() == 0) {
                        	// Detaching and unregistering are queued on the engine's update thread
                        	// instead of being done inside this touch callback.
                        	Constants.defaultEngine.runOnUpdateThread(new Runnable() {
								
								@Override
								public void run() {
			                        mainScene.detachChild(web);
			                        mainScene.unregisterTouchArea(web);
								}
							});
                        }
                        result = true;
                        break;
                    }
                }
            }
        }
        } catch (Exception e) {return false;}
        return result;
    }    
    
    @Override
    public void passLevel() {
    	super.passLevel();        
    }
    
    /**
     * Pad sprite that owns nine invisible buttons laid out as a three-by-three grid of 60 by 82
     * cells. Their coordinates are relative to the pad because they are attached as its children.
     */
    public class CellPad extends StageSprite{

		private ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();

		public ArrayList<UnseenButton> getButtons() {
			return buttons;
		}

		public CellPad(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, int zOrder) {
			super(pX, pY, pWidth, pHeight, pTextureRegion, zOrder);
			
			// The class is inner and non-static, so each button takes its depth from the enclosing
			// Stage1005.
			buttons.add(new UnseenButton(30, 49, 60, 82, Stage1005.this.getDepth()));
			buttons.add(new UnseenButton(98, 49, 60, 82, Stage1005.this.getDepth()));
			buttons.add(new UnseenButton(165, 49, 60, 82, Stage1005.this.getDepth()));
			
			buttons.add(new UnseenButton(30, 139, 60, 82, Stage1005.this.getDepth()));
			buttons.add(new UnseenButton(98, 139, 60, 82, Stage1005.this.getDepth()));
			buttons.add(new UnseenButton(165, 139, 60, 82, Stage1005.this.getDepth()));
			
			buttons.add(new UnseenButton(30, 227, 60, 82, Stage1005.this.getDepth()));
			buttons.add(new UnseenButton(98, 227, 60, 82, Stage1005.this.getDepth()));
			buttons.add(new UnseenButton(165, 227, 60, 82, Stage1005.this.getDepth()));
			
			for (UnseenButton button : buttons) {
				attachChild(button);
			}
		}
		
		/**
		 * Must be called once after construction so the buttons become touch areas of the given
		 * room, and initRoom does this right after creating the pad.
		 */
		public void registerTouch(TopRoom room) {
			for (UnseenButton button : buttons) {
				room.registerTouchArea(button);
			}
		}
    }
}
