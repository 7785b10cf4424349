/*
 * A room with seven circles that each turn 60 degrees per tap through a half-second rotation
 * animation. The shared canTap flag blocks new taps while an animation runs. When an animation
 * finishes, every circle's rotation is compared with code, and a full match calls passLevel, which
 * hides the background and all circles.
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
import org.anddev.andengine.util.modifier.IModifier;

public class Stage67 extends TopRoom {
    private StageSprite back;
    private ArrayList<StageCircle> circles;
    /**
     * Target rotations in degrees, one per circle in the order of the circles list. Targets are
     * reached in 60-degree steps within 0..300.
     */
    private int[] code = new int[]{0, 0, 180, 60, 0, 120, 60};
    /**
     * This flag is shared by all circles, so only one circle can be animating at a time.
     */
    private boolean canTap = true;

    public Stage67(GameScene scene) {
        super(scene);
    }

    @Override
    protected void initRoom() {
        stageName = "67";
        initSides(180, 169, 256, 512);

        back = new StageSprite(0, 0, 480,600, getSkin("stage" + stageName + "/back_circles.jpg", 512, 1024), getDepth());
        attachChild(back);

        circles = new ArrayList<StageCircle>();
        circles.add(new StageCircle(150,193,177,172, getSkin("stage" + stageName + "/circle1.png", 256, 256), getDepth()));
        circles.add(new StageCircle(232,52,177,172, getSkin("stage" + stageName + "/circle2.png", 256, 256), getDepth()));
        circles.add(new StageCircle(309,193,177,172, getSkin("stage" + stageName + "/circle3.png", 256, 256), getDepth()));
        circles.add(new StageCircle(230,333,177,172, getSkin("stage" + stageName + "/circle4.png", 256, 256), getDepth()));
        circles.add(new StageCircle(70,332,177,172, getSkin("stage" + stageName + "/circle5.png", 256, 256), getDepth()));
        circles.add(new StageCircle(-8,193,177,172, getSkin("stage" + stageName + "/circle6.png", 256, 256), getDepth()));
        circles.add(new StageCircle(71,54,177,172, getSkin("stage" + stageName + "/circle7.png", 256, 256), getDepth()));
        for (StageCircle sprite : circles) {
            attachAndRegisterTouch(sprite);
        }

        // Circle 0 starts at 300 and needs one tap to reach its target of 0. Circle 1 starts at
        // 240 and needs two taps (240 to 300, then to 0).
        circles.get(0).setRotation(300);
        circles.get(1).setRotation(240);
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
            }
            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                return true;
            }

            if (pSceneTouchEvent.isActionDown() && canTap) {
                for(StageCircle sprite: circles){
                    if(sprite.equals(pTouchArea)){
                        SoundsEnum.CLICK.play();
                        // The same wrap as the arrow room: 300 + 60 = 360 becomes 0.
                        float angle = sprite.getRotation()+60;
                        if(angle >= 360){
                            angle = angle-360;
                        }
                        // The animation starts from the current rotation unless the target has
                        // wrapped to 0.
                        float from = sprite.getRotation();
                        // Wrapping to 0 animates from -60 so the circle keeps turning forward
                        if(angle == 0) from = -60;
                        // The modifier leaves the circle at angle when it ends, so the check in
                        // onModifierFinished sees the final value, not one from partway through.
                        sprite.registerEntityModifier(new RotationModifier(.5f, from, angle, new IEntityModifier.IEntityModifierListener() {
                            @Override
                            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                // Further taps are refused once the animation has started.
                                canTap = false;
                            }

                            @Override
                            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                // Taps are re-enabled before the check, so they remain allowed
                                // after a non-matching turn.
                                canTap = true;
                                boolean ok = true;
                                for(int i = 0; i < circles.size(); i++){
                                    // This is an exact float comparison, which depends on the wrap
                                    // keeping every rotation at a whole multiple of 60.
                                    if(circles.get(i).getRotation() != code[i]){
                                        ok = false;
                                        break;
                                    }
                                }
                                if(ok){
                                    // Unlike the arrow room, a full match here passes the level
                                    // directly instead of opening the doors.
                                    passLevel();
                                }
                            }
                        }));
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    @Override
    public void passLevel() {
        super.passLevel();
        // The background and every circle are hidden after the base class's pass logic runs.
        back.hide();
        for (StageCircle sprite : circles) {
            sprite.hide();
        }
    }
}
