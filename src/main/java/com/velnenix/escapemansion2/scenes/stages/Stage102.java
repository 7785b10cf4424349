/*
 * Runs a valve combination lock in which each valve tap appends that valve's list index to
 * codeStack. While codeStack is still a prefix of code, the tapped valve and the barrel each turn
 * a further 18 degrees. A wrong tap clears codeStack and turns every valve back to 0 and the
 * barrel back to -180. When the barrel finishes the turn that completes the sequence, passLevel
 * hides the whole mechanism. The shared canTap flag, cleared while the turns run, makes taps
 * mid-turn do nothing.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage102 extends TopRoom {

    private StageSprite mech;
    private StageCircle bezel;
    private StageCircle barrel;
    /**
     * A valve's index in this list is the digit its tap adds, so list order must match the digits
     * 0 to 4 used in code.
     */
    private ArrayList<StageCircle> valves;
    private StageSprite bolts;
    private StageSprite key;
    private StageCircle glass;
    private boolean canTap = true;

    private float rotationAngle = 18f;
    /**
     * Matches the rotation set in initRoom; after ten correct taps the barrel reaches -180 + 10 *
     * 18 = 0.
     */
    private float startBarrelAngle = -180f;
    private String code = "2423103320";
    private String codeStack = "";

    public Stage102(GameScene mainScene) {
        super(mainScene);
    }

    @Override
    protected void initRoom() {
        stageName = "102";
        initSides(134, 138, 256, 512);
        mech = new StageSprite(0, 0, 480, 600, getSkin("stage" + stageName + "/mech.jpg", 512, 1024), getDepth());
        attachChild(mech);
        TextureRegion valve = getSkin("stage" + stageName + "/vent.png", 128, 128);
        valves = new ArrayList<StageCircle>();
        valves.add(new StageCircle(7, 64, 92, 92, valve, getDepth()));
        valves.add(new StageCircle(92, 24, 92, 92, valve, getDepth()));
        valves.add(new StageCircle(189, 11, 92, 92, valve, getDepth()));
        valves.add(new StageCircle(292, 22, 92, 92, valve, getDepth()));
        valves.add(new StageCircle(397, 46, 92, 92, valve, getDepth()));

        for (StageSprite valve1 : valves) {
            mech.attachChild(valve1);
            registerTouchArea(valve1);
        }

        bezel = new StageCircle(28, 125, 428, 430,
                getSkin("stage" + stageName + "/bezel.png", 512, 512), getDepth());
        mech.attachChild(bezel);

        barrel = new StageCircle(52, 149, 378, 378,
                getSkin("stage" + stageName + "/barrel.png", 512, 512), getDepth());

        mech.attachChild(barrel);
        barrel.setRotation(-180);

        key = new StageSprite(162, 263, 42, 100, getSkin("stage" + stageName + "/key.png", 64, 128), getDepth());
        // Key and bolts are children of the barrel, so they turn with it.
        barrel.attachChild(key);
        bolts = new StageSprite(163, 262, 38, 114, getSkin("stage" + stageName + "/bolts.png", 64, 128), getDepth());
        barrel.attachChild(bolts);


        glass = new StageCircle(38, 141, 409, 409,
                getSkin("stage" + stageName + "/glass.png", 512, 512), getDepth());

        mech.attachChild(glass);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) {
                return false;
            } else if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            } else if (pSceneTouchEvent.isActionDown() && canTap) {


                for (StageCircle valve : valves) {
                    if (valve.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        checkOpenDoors(valve);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    private void reset() {
        for (StageSprite valve : valves) {
            // Each valve turns back to 0 over 1 s from wherever it stands.
            valve.registerEntityModifier(new RotationModifier(1, valve.getRotation(), 0));
        }
        // Only the barrel's reset turn toggles canTap, so taps stay blocked for the full second it
        // takes to return.
        barrel.registerEntityModifier(new RotationModifier(1, barrel.getRotation(),
                startBarrelAngle, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
                canTap = false;
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
                canTap = true;
            }
        }));
    }

    // Each correct valve in the sequence turns the barrel further; a wrong one resets everything.
    private void checkOpenDoors(StageCircle valve) {
        // Example: if code begins with 24, tapping valve 2 gives "2", a prefix, and turns things;
        // tapping valve 3 next gives "23", not a prefix, and resets.
        codeStack += valves.indexOf(valve);
        if (code.startsWith(codeStack)) {
            valve.registerEntityModifier(new RotationModifier(1, valve.getRotation(),
                    valve.getRotation() + rotationAngle, new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
                    canTap = false;
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
                    // Only the valve's listener re-enables taps; both turns last 1 s.
                    canTap = true;
                }
            }));
            barrel.registerEntityModifier(new RotationModifier(1, barrel.getRotation(),
                    barrel.getRotation() + rotationAngle, new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
                    // The win is checked only once the barrel's turn ends, so the final turn shows
                    // before the mechanism is hidden.
                    if (code.equals(codeStack)) {
                        passLevel();
                    }
                }
            }));
        } else {
            // The wrong digit is dropped too, so the sequence restarts from its first digit.
            codeStack = "";
            reset();
        }
    }


    @Override
    public void passLevel() {
        super.passLevel();

        mech.hide();
        barrel.hide();
        bezel.hide();
        key.hide();
        bolts.hide();
        glass.hide();
        for (StageCircle valve : valves) {
            valve.hide();
        }

    }
}
