/*
 * Runs a room puzzle in which eight bat sprites must be tapped in a fixed order to open the doors.
 * initRoom places, rotates and registers the bats for touch. onAreaTouched appends the index of
 * each tapped bat to input and checks it against code. reset clears both input and every bat's
 * tile when a tap breaks the sequence. The base room sees each touch first, and the bats only
 * react to taps it does not consume.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Stage1003 extends TopRoom {
    /**
     * A bat's position in this list is the digit it adds to input, so the add order below fixes
     * which bat stands for which digit.
     */
    private ArrayList<StageObject> bats;
    /**
     * Its digits are bat indices 0 to 7, and taps must match this string one prefix at a time.
     */
    private String code = "62451730";
    private String input = "";
    
    public Stage1003(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }
    
    @Override
    protected void initRoom() {
        stageName = "1003";
        
        initSides(182, 245, 512, 512, true);

        TiledTextureRegion bat = getTiledSkin("stage" + stageName + "/bat.png", 512, 128, 2, 1);
        
        bats = new ArrayList<StageObject>();
        // The first bat uses bat itself and the rest get deepCopy, so each bat has its own tiled
        // region and switching one bat's tile does not switch the others.
        bats.add(new StageObject(-22, 252, bat, 0, getDepth()));
        bats.add(new StageObject(-22, 121, bat.deepCopy(), 0 , getDepth()));
        bats.add(new StageObject(-14, 7, bat.deepCopy(), 0, getDepth()));
        bats.add(new StageObject(114, 0, bat.deepCopy(), 0, getDepth()));
        bats.add(new StageObject(245, 0, bat.deepCopy(), 0, getDepth()));
        bats.add(new StageObject(368, 121, bat.deepCopy(), 0, getDepth()));
        bats.add(new StageObject(368, 252, bat.deepCopy(), 0, getDepth()));
        bats.add(new StageObject(368, 383, bat.deepCopy(), 0, getDepth()));
        
        for (StageObject bat1 : bats) {
            // Centering the rotation pivot lets the setRotation calls below turn each bat in place
            // instead of about its corner.
            bat1.setRotationCenter(bat1.getWidth() / 2f, bat1.getHeight() / 2f);
        	attachAndRegisterTouch(bat1);
        }
        bats.get(0).setRotation(-90);
        bats.get(1).setRotation(-90);
        bats.get(2).setRotation(-45);

        bats.get(5).setRotation(90);
        bats.get(6).setRotation(90);
        bats.get(7).setRotation(90);
        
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
                	for (StageObject bat : bats) {
                    	if (bat.equals(pTouchArea)) {
     	                    bat.setCurrentTileIndex(1);
     	                    // Worked example: tapping bat 6 then bat 2 gives "62", a prefix of
     	                    // code, so a click plays. Tapping bat 3 second instead gives "63",
     	                    // which fails startsWith, and reset undoes all progress, including the
     	                    // tile just lit.
     	                    input += bats.indexOf(bat);
                     	    if (!code.startsWith(input)) {
                     	    	reset();
                     	    } else {
                     	    	SoundsEnum.CLICK.play();
                     	    	if (code.equals(input)) {
                     	    		openDoors();
                     	    	}
                     	    }
                     	    result = true;
                     		break;
                    	}
    	           	}
                }
            }
        }
        } catch (Exception e) {return false;}
        return result;
    }

    /**
     * Empties the entered sequence and returns all eight bats to tile 0, so a wrong tap restarts
     * the puzzle from the first digit.
     */
    private void reset() {
	    input = "";
	    for (StageObject bat : bats) {
	    	bat.setCurrentTileIndex(0);
	    }
    }
    
    @Override
    public void passLevel() {
    	super.passLevel();        
    }
}
