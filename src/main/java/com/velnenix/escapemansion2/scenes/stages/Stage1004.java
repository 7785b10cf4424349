/*
 * Runs a room in which four pumpkins are dragged onto a shelf one at a time and knocked off by
 * shaking, and a key appears once all have broken. onAreaTouched picks a pumpkin up on touch down.
 * onSceneTouchEvent drags it on move and, on release, snaps it to its shelf slot or back to its
 * start slot. onEnterFrame drops the shelved pumpkin while Constants.IS_SHAKE is set. These
 * methods share pumpkinOnShelf, canShake and numberOfFallenPumpkins, and the key, once taken as an
 * item, opens the door.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuartIn;

public class Stage1004 extends TopRoom {
    private ArrayList<StageSprite> pumpkins;
    private int numberOfPumpkins = 4;
    /**
     * Index into pumpkins of the one on the shelf, or -1 for an empty shelf, so at most one
     * pumpkin holds the shelf.
     */
    private int pumpkinOnShelf = -1;
    /**
     * Drop distance in stage units, passed through StagePosition.applyV when the fall starts.
     */
    private float fallHeight = 370;
    private int numberOfFallenPumpkins = 0;

    private UnseenButton shelfArea;
    private StageSprite brokenPumpkin;
    private StageSprite key;
    
    private PointF[] startPositions;
    private PointF[] shellPositions;

    /**
     * Cleared while a fall is running so that onEnterFrame, called every frame, does not stack
     * another fall modifier while the shake flag stays set.
     */
    private boolean canShake = true;
    
    public Stage1004(GameScene mainScene) {
    	super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }
    
    @Override
    protected void initRoom() {
    	stageName = "1004";
    	
    	initSides(119, 190, 512, 512, true);

        // Invisible touch rectangle that serves as the drop target tested with collidesWith on
        // release.
        shelfArea = new UnseenButton(243, 92, 137, 29, getDepth());
        attachAndRegisterTouch(shelfArea);
        
        brokenPumpkin = new StageSprite(219, 436, getSkin("stage" + stageName + "/broken.png", 256, 128), getDepth());
        attachChild(brokenPumpkin);
        // Stays hidden until a pumpkin lands, and each fall then shows it at full alpha and fades
        // it out.
        brokenPumpkin.setVisible(false);
        brokenPumpkin.setBlendFunction(770, 771);
        
        key = new StageSprite(291, 428, getSkin("stage" + stageName + "/key.png", 64, 128), getDepth());
        attachAndRegisterTouch(key);
        key.setRotation(-90);
        key.setVisible(false);
        
        // startPositions and shellPositions use the same index as pumpkins, so all three must keep
        // four entries in the same order.
        numberOfPumpkins = 4;
        startPositions = new PointF[numberOfPumpkins];
        startPositions[0] = new PointF(283, 457);
        startPositions[1] = new PointF(166, 389);
        startPositions[2] = new PointF(184, 507);
        startPositions[3] = new PointF(71, 457);

        shellPositions = new PointF[numberOfPumpkins];
        shellPositions[0] = new PointF(249, 9);
        shellPositions[1] = new PointF(242, 30);
        shellPositions[2] = new PointF(251, 46);
        shellPositions[3] = new PointF(247, 41);
        
        pumpkins = new ArrayList<StageSprite>();
        for (int i = 0; i < numberOfPumpkins; i++) {
            // Pumpkin i loads pumpkin(i+1).png, so texture names count from 1 while the list
            // counts from 0.
            pumpkins.add(new StageSprite(startPositions[i].x, startPositions[i].y, getSkin("stage" + stageName + "/pumpkin" + (i + 1) + ".png", 128, 128), getDepth()));
        }
        
        for (StageSprite pumpkin : pumpkins) {
            attachAndRegisterTouch(pumpkin);
        }
        
        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
    	super.onEnterFrame();
        if (Constants.IS_SHAKE && canShake) {
            if (pumpkinOnShelf != -1) {
                final StageSprite pumpkin = pumpkins.get(pumpkinOnShelf);
                // Moves the shelved pumpkin down by fallHeight over one second with a quartic
                // ease-in, so it speeds up as it falls.
                pumpkin.registerEntityModifier(new MoveYModifier(1, pumpkin.getY(), pumpkin.getY() + StagePosition.applyV(fallHeight), new IEntityModifier.IEntityModifierListener() {
                    
                    @Override
                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        canShake = false;
                        
                    }
                    
                    @Override
                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    	SoundsEnum.MEDIUM_ITEM_FALL.play();
                    	// Detaching and unregistering are queued on the engine's update thread
                    	// instead of being done inside this modifier callback.
                    	Constants.defaultEngine.runOnUpdateThread(new Runnable() {
							
							@Override
							public void run() {
			                    mainScene.detachChild(pumpkin);
			                    mainScene.unregisterTouchArea(pumpkin);
							}
						});
                        // Clearing old modifiers first restarts the two-second fade from alpha 1,
                        // even if the previous broken shell is still fading.
                        brokenPumpkin.clearEntityModifiers();
                        brokenPumpkin.setAlpha(1);
                        brokenPumpkin.setVisible(true);
                        brokenPumpkin.registerEntityModifier(new AlphaModifier(2,1,0));
                        pumpkinOnShelf = -1;
                        canShake = true;
                        // Fallen pumpkins leave the scene but stay in pumpkins, so this counter
                        // tracks progress instead of the list size, and the fourth fall reveals
                        // the key.
                        numberOfFallenPumpkins++;
                        if (numberOfFallenPumpkins == numberOfPumpkins) {
                            key.setVisible(true);
                            SoundsEnum.SUCCESS.play();
                        }
                    }
                }, EaseQuartIn.getInstance()));
            }
        }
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
                    for (StageSprite pumpkin : pumpkins) {
                        if (pumpkin.equals(pTouchArea)) {
                            pumpkin.setSelected(true);
                            // setShift gets the down event here, before drag is called on later
                            // move events in onSceneTouchEvent.
                            pumpkin.setShift(pSceneTouchEvent);
                            result = true;
                            break;
                        }
                    }
                    
                    // The isVisible check stops the hidden key from being collected before all
                    // pumpkins have fallen.
                    if (key.equals(pTouchArea) && key.isVisible()) {
                    	key.setRotation(0);
                        addItem(key);
                        result = true;
                    } else if (door.equals(pTouchArea) && isSelectedItem(key)) {
                        openDoors();
                        
                        removeSelectedItem();
                    }
                }
            }
        }
        } catch (Exception e) {return false;}
        return result;
    }
    
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
	        if (pSceneTouchEvent.isActionMove()) {
	            for (StageSprite pumpkin : pumpkins) {
	                if (pumpkin.isSelected()) {
	                    pumpkin.drag(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
	                }
	            }
	            
	        }
	        // On release every pumpkin, not only the dragged one, is deselected and placed again.
	        if (pSceneTouchEvent.isActionUp()) {
	            for (StageSprite pumpkin : pumpkins) {
	                pumpkin.setSelected(false);
	                PointF position;
	                int index = pumpkins.indexOf(pumpkin);
	                // Worked example: with pumpkin 1 on the shelf, dropping pumpkin 2 there fails
	                // both checks, so it returns to startPositions[2]. Dropping pumpkin 1 there
	                // again keeps its slot, and dragging it off frees the shelf by setting
	                // pumpkinOnShelf back to -1.
	                if (pumpkin.collidesWith(shelfArea) && (pumpkinOnShelf == -1 || pumpkinOnShelf == index)) {
	                    position = shellPositions[index];
	                    pumpkinOnShelf = index;
	                } else {
	                    position = startPositions[index];
	                    if (pumpkinOnShelf == index) {
	                        pumpkinOnShelf = -1;
	                    }
	                }
	                pumpkin.setPosition(StagePosition.applyH(position.x), StagePosition.applyV(position.y));
	            }
	        }
        } catch (Exception e) {}
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }
    
    @Override
    public void passLevel() {
    	super.passLevel();        
    }
}
