/*
 * Runs a room where tapping a coloured ball plays six patterns with six plain balls, and six digit
 * tiles must be set to the values in code to pass. Each pattern is a list of target points.
 * updateBallsUI moves that many balls out from the centre, brings them back and waits, then calls
 * itself for the next pattern until ptsIndex reaches the end. isLock stops a new tap from starting
 * another run while one is playing. Each digit tap advances a tile and then compares all six
 * digits against code. passLevel hides the balls before TopRoom's own handling.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage112 extends TopRoom {
    /**
     * True from the tap that starts a run until updateBallsUI finds that every pattern has been
     * shown.
     */
    private boolean isLock;

    private ArrayList<ArrayList<PointF>> pts;
    /**
     * Index of the pattern being shown. It is reset to 0 when a run ends.
     */
    private int ptsIndex;

    private ArrayList<StageObject> digits;
    private ArrayList<StageSprite> balls;

    private StageSprite mainBall;

    private int[] code = { 2, 2, 4, 4, 5, 6 };

    public Stage112(GameScene mainScene) {
        super(mainScene);
    }

    @Override
    protected void initRoom() {
        stageName = "112";
        initSides(165, 192, 256, 256);

        isLock = false;
        ptsIndex = 0;

        final TextureRegion ballTextureRegion = getSkin("stage" + stageName + "/ball.png", 128, 128);
        balls = new ArrayList<StageSprite>() {{
            // All six balls start at the same spot as mainBall and return there after each
            // pattern.
            add(new StageSprite(202, 255, 75, 75, ballTextureRegion, getDepth()));
            add(new StageSprite(202, 255, 75, 75, ballTextureRegion.deepCopy(), getDepth()));
            add(new StageSprite(202, 255, 75, 75, ballTextureRegion.deepCopy(), getDepth()));
            add(new StageSprite(202, 255, 75, 75, ballTextureRegion.deepCopy(), getDepth()));
            add(new StageSprite(202, 255, 75, 75, ballTextureRegion.deepCopy(), getDepth()));
            add(new StageSprite(202, 255, 75, 75, ballTextureRegion.deepCopy(), getDepth()));
        }};

        // One list per pattern. A pattern with n points moves the first n balls, so the sizes 2,
        // 4, 5, 4, 6, 2 never exceed the six balls.
        pts = new ArrayList<ArrayList<PointF>>() {{
            add(new ArrayList<PointF>(){{
                add(new PointF(17, 150));
                add(new PointF(387, 360));
            }});

            add(new ArrayList<PointF>(){{
                add(new PointF(17, 150));
                add(new PointF(17, 255));
                add(new PointF(17, 360));
                add(new PointF(387, 255));
            }});

            add(new ArrayList<PointF>(){{
                add(new PointF(387, 150));
                add(new PointF(387, 360));
                add(new PointF(17, 150));
                add(new PointF(17, 255));
                add(new PointF(17, 360));
            }});

            add(new ArrayList<PointF>(){{
                add(new PointF(387, 150));
                add(new PointF(387, 360));
                add(new PointF(17, 150));
                add(new PointF(17, 360));
            }});

            add(new ArrayList<PointF>(){{
                add(new PointF(387, 150));
                add(new PointF(387, 255));
                add(new PointF(387, 360));
                add(new PointF(17, 150));
                add(new PointF(17, 255));
                add(new PointF(17, 360));
            }});

            add(new ArrayList<PointF>(){{
                add(new PointF(387, 255));
                add(new PointF(17, 255));
            }});
        }};

        mainBall = new StageSprite(202, 255, 75, 75, getSkin("stage" + stageName + "/colored-ball.png", 128, 128), getDepth());
        attachAndRegisterTouch(mainBall);

        for (StageSprite ball : this.balls) {
            attachChild(ball);
        }

        // A 5 by 2 grid gives ten tiles, indices 0 to 9.
        TiledTextureRegion digitsTextureRegion = getTiledSkin("stage" + stageName + "/digits.png", 128, 64, 5, 2);
        this.digits = new ArrayList<StageObject>();
        this.digits.add(new StageObject(122, 17, 20, 28, digitsTextureRegion, 0, getDepth()));
        this.digits.add(new StageObject(168, 17, 20, 28, digitsTextureRegion.deepCopy(), 0, getDepth()));
        this.digits.add(new StageObject(212, 17, 20, 28, digitsTextureRegion.deepCopy(), 0, getDepth()));
        this.digits.add(new StageObject(257, 17, 20, 28, digitsTextureRegion.deepCopy(), 0, getDepth()));
        this.digits.add(new StageObject(302, 17, 20, 28, digitsTextureRegion.deepCopy(), 0, getDepth()));
        this.digits.add(new StageObject(346, 17, 20, 28, digitsTextureRegion.deepCopy(), 0, getDepth()));

        for (StageObject digit : this.digits) {
            attachAndRegisterTouch(digit);
        }

        super.initRoom();
    }

    private void updateBallsUI() {
        // Reached after the last pattern. It unlocks the ball and rewinds, so the next tap replays
        // from the start.
        if (ptsIndex == pts.size()) {
            isLock = false;
            ptsIndex = 0;
        } else {
            // The delay's start and finish bracket each pattern: balls go out when it starts and
            // come back when it ends 1.2 s later.
            mainBall.registerEntityModifier(new DelayModifier(1.2f, new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                    for (int i = 0; i < pts.get(ptsIndex).size(); i++){
                        PointF pt = pts.get(ptsIndex).get(i);
                        // Moves ball i over 0.5 s from where it is to the scaled pattern point. In
                        // the first pattern, ball 0 goes to (17, 150) and ball 1 to (387, 360),
                        // both unscaled.
                        balls.get(i).registerEntityModifier(new MoveModifier(0.5f, balls.get(i).getX(), StagePosition.applyH(pt.x),
                                balls.get(i).getY(), StagePosition.applyV(pt.y)));
                    }
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    for (int i = 0; i < pts.get(ptsIndex).size(); i++) {
                        PointF pt = pts.get(ptsIndex).get(i);
                        // The return trip starts from the pattern point rather than the ball's
                        // current position, and ends at the centre (202, 255).
                        balls.get(i).registerEntityModifier(new MoveModifier(0.5f, StagePosition.applyH(pt.x),
                                StagePosition.applyH(202), StagePosition.applyV(pt.y), StagePosition.applyV(255)));
                    }

                    // Another 0.5 s, matching the return move, passes before the next pattern is
                    // shown.
                    mainScene.registerEntityModifier(new DelayModifier(0.5f, new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                            updateBallsUI();
                        }
                    }));

                    // Incremented right away, so it already points at the next pattern when the
                    // 0.5 s delay ends and updateBallsUI runs again.
                    ptsIndex++;
                }
            }));
        }
    }

    @Override
    public void onEnterFrame() {

    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed()) {
                return true == false;
            }

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)){
                return true;
            }

            if (pSceneTouchEvent.isActionDown()) {
                // A tap on mainBall starts a run only when none is playing. Setting the lock after
                // the call works because the call only registers modifiers.
                if (mainBall.equals(pTouchArea) && !isLock) {
                    updateBallsUI();
                    SoundsEnum.playSound(SoundsEnum.CLICK);
                    isLock = true;
                    return true;
                }

                for (StageObject digit : digits) {
                    if (digit.equals(pTouchArea)){
                        SoundsEnum.CLICK.play();
                        // Advances this digit's tile, after which the whole code is compared
                        // position by position.
                        digit.nextTile();
                        boolean isGameOver = true;
                        for (int i = 0; i < digits.size(); i++){
                            StageObject someDigit = digits.get(i);
                            // The loop stops at the first digit that differs, so the level passes
                            // only when all six tiles equal code in order.
                            if (someDigit.getCurrentTileIndex() != code[i]){
                                isGameOver = false;
                                break;
                            }
                        }

                        if (isGameOver) {
                            passLevel();
                        }

                        return true;
                    }
                }
            }
        }
        catch (Exception e) {
        }

        return true == false;
    }

    @Override
    public void passLevel(){
        // Hides the coloured ball and every plain ball before TopRoom's own level handling.
        mainBall.hide();

        for (StageSprite ball : this.balls) {
            ball.hide();
        }

        super.passLevel();
    }
}
