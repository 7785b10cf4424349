/*
 * Runs a room where three locks are opened with collected items and the level passes once no lock
 * remains at tile 0. initRoom builds the locks, keys, picture, cap and crowbar. onAreaTouched
 * handles taps: it opens locks, drops the picture, picks up items and checks for the win.
 * onSceneTouchEvent drags the cap sideways. Two flags gate the keys: pictureDropped (set when the
 * picture's fall ends) unlocks key1, and capMoved (set when the cap is released far enough from
 * its start) unlocks key2.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;
import org.anddev.andengine.util.modifier.ease.EaseCircularOut;
import org.anddev.andengine.util.modifier.ease.EaseQuadIn;
import org.anddev.andengine.util.modifier.ease.EaseQuartIn;

/**
 * Three locks each take one of key1, key2 or
 * crowbar, and the room is passed once none is left at tile 0. Keys become collectable only after
 * the picture falls or the cap is dragged aside.
 */
public class Stage9 extends TopRoom {

    /**
     * Set only when the fall animation's last step finishes, so key1 stays unobtainable while the
     * picture is still falling.
     */
    private boolean pictureDropped = false;
    /**
     * Set on the first tap of the picture so the fall animation is registered once, even if the
     * picture is tapped again mid-fall.
     */
    private boolean isPictureStartDrop = false;

    public Stage9(GameScene game) {
        super(game);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    /**
     * Each lock shows tile 0 until an item is used on it, then tile 1; the win check scans this
     * list for any tile 0.
     */
    public ArrayList<StageObject> locks;
    /**
     * Created at tile 1 and attached without touch registration, so it only displays and is hidden
     * again in passLevel.
     */
    private StageObject openedLock;
    public StageSprite picture;
    public StageSprite key1;
    public StageSprite key2;
    public StageSprite cap;
    public StageSprite crowbar;

    @Override
    protected void initRoom() {
        stageName = "9";

        initSides(171, 152, 256, 512);

        TiledTextureRegion lock = getTiledSkin("stage" + stageName + "/lock.png", 256, 128, 2, 1);


        locks = new ArrayList<StageObject>();
        // The first lock uses the original region and the others deep copies, so setting one
        // lock's tile index does not change the others.
        locks.add(new StageObject(234, 156, 66, 90, lock, 0, getDepth()));
        locks.add(new StageObject(176, 250, 66, 90, lock.deepCopy(), 0, getDepth()));
        locks.add(new StageObject(234, 353, 66, 90, lock.deepCopy(), 0, getDepth()));

        openedLock = new StageObject(290, 250, 66, 90, lock.deepCopy(), 1, getDepth());
        attachChild(openedLock);

        for (StageObject lockElement : locks) {
            attachAndRegisterTouch(lockElement);
        }

        TextureRegion key = getSkin("stage" + stageName + "/key.png", 64, 128);

        key1 = new StageSprite(87, 196, 50, 70, key, getDepth());
        attachAndRegisterTouch(key1);

        key2 = new StageSprite(103, 497, 50, 70, key, getDepth());
        // Turned -90 degrees about its top-left corner; the rotation is reset to 0 when key2 is
        // collected.
        key2.setRotationCenter(0,0);
        key2.setRotation(-90);
        attachAndRegisterTouch(key2);

        picture = new StageSprite(71, 177, 82, 110, getSkin("stage" + stageName + "/picture.png", 256, 128), getDepth());
        attachAndRegisterTouch(picture);

        cap = new StageSprite(73, 454, 118, 44, getSkin("stage" + stageName + "/cap.png", 256, 64), getDepth());
        attachAndRegisterTouch(cap);

        crowbar = new StageSprite(389, 358, 92, 130, getSkin("stage" + stageName + "/crowbar.png", 128, 256), getDepth());
        attachAndRegisterTouch(crowbar);

        super.initRoom();
    }

    /**
     * Shows the rating dialog every time the room is shown until Constants.isRated becomes true.
     */
    @Override
    protected void showRoom() {
    	super.showRoom();
    	if (!Constants.isRated) showRateDialog();
	}

    /**
     * Once true it is never cleared, so key2 stays collectable even if the cap is dragged back.
     */
    private boolean capMoved = false;
    /**
     * Set by passLevel so that later taps that reach the win check do not pass the level again.
     */
    private boolean isDoorOpened = false;
    /**
     * Must equal the x given to the cap in initRoom; the release check measures distance from
     * applyH of this value.
     */
    private float capStartX = 73f;

    public boolean onAreaTouched(org.anddev.andengine.input.touch.TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    	try {
	    	// An open dialog blocks every tap in this room, and the tap is reported as unhandled.
	    	if (mainScene.isDialogShowed()) return false;
	    	if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) return true;
	        if (pSceneTouchEvent.isActionDown()) {

	            // A lock opens only if one of the three items is selected and the lock is still
	            // closed; otherwise the tap falls through to the checks below.
	            for ( final StageObject lock : locks) {
	                if (lock.equals(pTouchArea)) {
	                    if (isSelectedItem(key1) || isSelectedItem(key2) || isSelectedItem(crowbar)) {
	                        if (lock.getCurrentTileIndex() != 1) {
	                            SoundsEnum.SUCCESS.play();
	                            lock.setCurrentTileIndex(1);
	                            removeSelectedItem();
	                            return true;
	                        }
	                    }
	                }
	            }

	            // The three 0.25-second wobbles swing about the top-middle point, then a
	            // one-second fall moves the picture left by applyH(10) and down by applyV(180)
	            // while it rotates to -80 degrees.
	            if (picture.equals(pTouchArea) && !isPictureStartDrop) {
	                SoundsEnum.SUCCESS.play();
	                isPictureStartDrop = true;
	                picture.setRotationCenter(picture.getWidth()/2, 0);
	                picture.registerEntityModifier(new SequenceEntityModifier(new SequenceEntityModifier.ISubSequenceShapeModifierListener() {
	                    @Override
	                    public void onSubSequenceStarted(IModifier<IEntity> pSequenceShapeModifier, IEntity pShape, int pIndex) {
	                    }

	                    @Override
	                    public void onSubSequenceFinished(IModifier<IEntity> pSequenceShapeModifier, IEntity pShape, int pIndex) {
	                        // Sub-sequence indexes count from 0, so index 3 is the fourth step,
	                        // the parallel fall.
	                        if (pIndex == 3) {
	                            SoundsEnum.MEDIUM_ITEM_FALL.play();
	                            pictureDropped = true;
	                        }
	                    }
	                }, new RotationModifier(0.25f, 0, 3, EaseBackOut.getInstance()),
	                        new RotationModifier(0.25f, 3, -3, EaseBackOut.getInstance()),
	                        new RotationModifier(0.25f, -3, 0, EaseCircularOut.getInstance()),
	                        new ParallelEntityModifier(new EntityModifierListenerAdapter() {
	                            @Override
	                            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
	                                // The pivot moves to the centre when the fall starts, so the
	                                // -80 degree turn spins the picture about its middle instead
	                                // of its top edge.
	                                picture.setRotationCenter(picture.getWidth()/2, picture.getHeight() / 2);
	                            }
	                        }, new MoveModifier(1, picture.getX(), picture.getX()-StagePosition.applyH(10),
	                                picture.getY(), picture.getY()+StagePosition.applyV(180), EaseQuartIn.getInstance()),
	                                new RotationModifier(1f, 0f, -80f, EaseQuadIn.getInstance()))));
	                return true;
	            }

	            // Collecting the crowbar has no precondition; like the keys, it is resized to
	            // applyH(80) by applyV(80) before going to the inventory.
	            if (crowbar.equals(pTouchArea) && !isInventoryItem(crowbar)) {
	                crowbar.setSize(StagePosition.applyH(80), StagePosition.applyV(80));
	                addItem(crowbar);
	                return true;
	            }

	            // Before the picture has finished falling, a tap on key1 falls through unhandled.
	            if (key1.equals(pTouchArea) && !isInventoryItem(key1)) {
	                if (pictureDropped) {
	                    key1.setSize(StagePosition.applyH(80), StagePosition.applyV(80));
	                    addItem(key1);
	                    return true;
	                }
	            }

	            if (key2.equals(pTouchArea) && !isInventoryItem(key2)) {
	                if (capMoved) {
	                    key2.setRotation(0);
	                    key2.setSize(StagePosition.applyH(80), StagePosition.applyV(80));
	                    addItem(key2);
	                    return true;
	                }
	            }

	            // Starts a drag: onSceneTouchEvent moves the cap while it is selected and clears
	            // the selection on release.
	            if (cap.equals(pTouchArea)) {
	                cap.setSelected(true);
	                cap.setShiftX(pSceneTouchEvent.getX());
	                return true;
	            }

	            // Reached only when no branch above returned, so after the last lock opens the
	            // level passes on the next tap that falls through.
	            boolean isGameOver = true;

	            for (StageObject lockElement : locks) {
	                if (lockElement.getCurrentTileIndex() == 0) {
	                    isGameOver = false;
	                    break;
	                }
	            }

	            if (isGameOver && !isDoorOpened) {
	                passLevel();
	            }
	        }
    	} catch (Exception e) {}
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
    	try {
	        // Only x follows the finger; passing cap.getY() keeps the cap on its row.
	        if (pSceneTouchEvent.isActionMove()) {
	            if (cap.isSelected()) {
	                cap.drag(pSceneTouchEvent.getX(), cap.getY());
	            }
	        }
	        if (pSceneTouchEvent.isActionUp()) {
	            cap.setSelected(false);
	            // For example, if the cap is 118 units wide, it must end more than 59 units from
	            // its start on release for key2 to become collectable.
	            if (Math.abs(cap.getX() - StagePosition.applyH(capStartX)) > cap.getWidth()/2) capMoved = true;
	        }
    	} catch (Exception e) {}
        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }
    
    /**
     * Hides the opened-lock sprite and all three locks before the parent's pass logic, then
     * records the pass so the win check cannot repeat it.
     */
    public void passLevel() {
    	openedLock.hide();
    	
    	for(StageObject i: locks){
    		i.hide();
    	}
    	
    	super.passLevel();
    	
    	isDoorOpened = true;
	}
}
