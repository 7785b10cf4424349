/*
 * Runs a room where nine switches must be pressed in a strictly alternating order of values to
 * light four bulbs and open the doors. Each switch holds a value of 1 or 0. A press that matches
 * the previous value resets the puzzle. Otherwise the switch hides and becomes untouchable, every
 * bulb shows the tile for that value and a dark overlay dims or clears. When every switch has been
 * pressed once without a reset, openDoors is called. previousSwitcherValue and
 * numberOfLightedBulbs carry the progress between taps, and reset restores both.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage91 extends TopRoom {

	/**
	 * Counts accepted presses since the last reset; reaching switchers.size() (nine) opens the
	 * doors.
	 */
	private int numberOfLightedBulbs = 0;
    /**
     * Starts at 0, so the first accepted press must be a switch of value 1.
     */
    private int previousSwitcherValue = 0;
    private ArrayList<StageObject> bulbs;
    private ArrayList<Switcher> switchers;
    private Rectangle dark;

	public Stage91(GameScene game) {
        super(game);
    }

	@Override
	protected void initRoom() {
		stageName = "91";
        initSides(246, 278, 256, 256);

		TiledTextureRegion lights = getTiledSkin("stage" + stageName + "/lights.png", 512, 256, 2, 1);

        bulbs = new ArrayList<StageObject>();
        // All four bulbs always show the same tile, set together by setBulbsCurrentIndex; deep
        // copies let each sprite hold its own tile index.
        bulbs.add(new StageObject(-17, -8, 143, 135, lights, 0, getDepth()));
        bulbs.add(new StageObject(83, -8, 143, 135, lights.deepCopy(), 0, getDepth()));
        bulbs.add(new StageObject(181, -8, 143, 135, lights.deepCopy(), 0, getDepth()));
        bulbs.add(new StageObject(278, -8, 143, 135, lights.deepCopy(), 0, getDepth()));

        for (StageObject bulb : bulbs) {
            attachChild(bulb);
        }

        TextureRegion switcherTexture = getSkin("stage" + stageName + "/switch.png", 64, 64);
        switchers = new ArrayList<Switcher>();
        switchers.add(new Switcher(84, 127, 42, 45, switcherTexture, getDepth()));
        switchers.add(new Switcher(431, 93, 42, 45, switcherTexture.deepCopy(), getDepth()));
        switchers.add(new Switcher(173, 346, 42, 45, switcherTexture.deepCopy(), getDepth()));
        switchers.add(new Switcher(83, 267, 42, 45, switcherTexture.deepCopy(), getDepth()));
        switchers.add(new Switcher(410, 178, 42, 45, switcherTexture.deepCopy(), getDepth()));
        switchers.add(new Switcher(152, 209, 42, 45, switcherTexture.deepCopy(), getDepth()));
        switchers.add(new Switcher(210, 86, 42, 45, switcherTexture.deepCopy(), getDepth()));
        switchers.add(new Switcher(95, 348, 42, 45, switcherTexture.deepCopy(), getDepth()));
        switchers.add(new Switcher(441, 344, 42, 45, switcherTexture.deepCopy(), getDepth()));

        for (Switcher switcher : switchers) {
            attachAndRegisterTouch(switcher);
            switcher.setValue(0);
        }

        // After this loop, indexes 0, 2, 4, 6 and 8 hold 1 and the others hold 0, giving five 1s
        // and four 0s. An alternating run 1,0,1,0,1,0,1,0,1 starting with a 1 uses all nine
        // switches.
        for (int i = 0; i < switchers.size(); i++) {
            if (i % 2 == 0) {
                switchers.get(i).setValue(1);
            }
        }

        // A black overlay of applyH(480) by applyV(600) with alpha blending, so its alpha of 0.25
        // dims the room instead of blacking it out.
        dark = new Rectangle(0, 0, StagePosition.applyH(480), StagePosition.applyV(600));
        dark.setZIndex(getDepth());
        dark.setColor(0, 0, 0);
        attachChild(dark);
        
        dark.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA); 
        dark.setAlpha(0.25f);

		super.initRoom();
	}

	@Override
	public void onEnterFrame() {}

    @Override
    public boolean onAreaTouched(org.anddev.andengine.input.touch.TouchEvent pSceneTouchEvent,
            Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    	try {
	    	if (mainScene.isDialogShowed()) return false;
	    	if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
	            return true;
	        } else if (pSceneTouchEvent.isActionDown()) {
	            for (Switcher switcher : switchers) {
	                if (switcher.equals(pTouchArea)) {
	                    // A switch that is hidden, or still fading back in after a reset, stays
	                    // registered for touch but ignores taps until its fade completes.
	                    if (!switcher.isTouchable()) return false;
	                    SoundsEnum.CLICK.play();
	                    // Two presses of the same value in a row break the alternation. For
	                    // example, pressing index 1 (value 0) first matches the starting 0 and
	                    // resets at once.
	                    if (switcher.getValue() == previousSwitcherValue) {
	                        reset();
	                    } else {
	                        previousSwitcherValue = switcher.getValue();
	
	                        // Hiding also marks the switch untouchable, so each switch can count
	                        // at most once per attempt.
	                        switcher.hide();
	
	                        // A value-1 press puts the bulbs on tile 1 and clears the overlay; a
	                        // value-0 press puts them back on tile 0 and restores the dimming.
	                        setBulbsCurrentIndex(switcher.getValue());
	
	                        setDark(switcher.getValue());
	
	                        numberOfLightedBulbs++;
	                        if (numberOfLightedBulbs == switchers.size()) {
	                            openDoors();
	                        }
	                    }
	                    return true;
	                }
	            }
	        }
    	} catch (Exception e) {}
        return false;
    }

    /**
     * Brings back every switch whose alpha is not fully 1, returns the bulbs to tile 0, restores
     * the dimming and clears the count, so the next accepted press must again be a value-1 switch.
     */
    private void reset() {
        previousSwitcherValue = 0;
        for (Switcher switcher : switchers) {
            if (switcher.getAlpha() != 1) switcher.show();
        }
        setBulbsCurrentIndex(0);
        numberOfLightedBulbs = 0;
        setDark(0);
    }

    private void setBulbsCurrentIndex(int index) {
        for (StageObject stageObject : bulbs) {
            stageObject.setCurrentTileIndex(index);
        }
    }
    
    /**
     * Any non-zero value clears the overlay, and 0 sets it back to the starting 0.25 alpha.
     */
    private void setDark(int index) {
        if (index == 0) {
        	dark.setAlpha(0.25f);
        } else {
        	dark.setAlpha(0.f);
        }
    }

    /**
     * A switch sprite whose touch flag is cleared by hide and set again only after show's fade-in
     * finishes.
     */
    private class Switcher extends StageSprite {

        private boolean isTouchable = true;

        public boolean isTouchable() {
            return isTouchable;
        }

        public Switcher(float pX, float pY, float pWidth, float pHeight,
                TextureRegion pTextureRegion, int depth) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, depth);
        }

        @Override
        public void hide() {
            isTouchable = false;
            super.hide();
            
        }

        @Override
        public void show() {
            // Running modifiers are cleared first, so only this one-second fade from the current
            // alpha up to 1 drives the alpha.
            clearEntityModifiers();
            registerEntityModifier(new AlphaModifier(1, getAlpha(), 1, new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    // The switch becomes tappable again only when the fade ends, not when show is
                    // called.
                    isTouchable = true;
                }
            }));
        }
    }

    public void passLevel() {
		super.passLevel();
	}
}
