/*
 * Runs a tilt puzzle in which two balls roll left or right each frame with the device tilt, and a
 * ball reaching its inner stop records one letter toward the code "lrrllrlrr". onEnterFrame moves
 * and rotates both balls, records letters, clears the entry on any wrong letter and opens the
 * doors once the full code is in. inputEnabled and lastPosition make each stop count only once
 * until the tilt is reversed.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageCircle;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage59 extends TopRoom {

    private StageCircle leftBall, rightBall;
    private String lastPosition;

    /**
     * Each ball's x is kept between its min and its max minus its own width; a letter is recorded
     * when the left ball hits its right limit or the right ball hits its left limit.
     */
    private final float
            leftBallMaxX = StagePosition.applyH(181),
            leftBallMinX = 0,
            rightBallMaxX = StagePosition.applyH(480),
            rightBallMinX = StagePosition.applyH(304);

    /**
     * Distance both balls move per frame while the device is tilted.
     */
    private final float tiltPositionStep = StagePosition.applyH(2);
    private boolean inputEnabled = true;

    private String input = "";
    private final String code = "lrrllrlrr";

    /**
     * Keeps openDoors from running on every later frame, since input stays equal to code once it
     * is solved.
     */
    private boolean isGameOver = false;

    public Stage59(GameScene scene) {
        super(scene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "59";
        initSides(134, 144, 256, 256);

        TextureRegion ballTextureRegion = getSkin("stage" + stageName + "/ball.png", 128, 128);
        leftBall = new StageCircle(0, 514, 71, 71, ballTextureRegion, getDepth());
        attachChild(leftBall);

        // deepCopy gives the right ball its own region object over the same texture.
        rightBall = new StageCircle(409, 514, 71, 71, ballTextureRegion.deepCopy(), getDepth());
        attachChild(rightBall);

        super.initRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();

        try {
            float
                    leftBallNewX = leftBall.getX(),
                    rightBallNewX = rightBall.getX(),
                    leftBallNewRotation = leftBall.getRotation(),
                    rightBallNewRotation = rightBall.getRotation();

            if (Constants.isTiltRight()) {
                // Input is re-armed when the last letter was "r" or none yet, so tilting right
                // after an "r" lets the left ball record an "l".
                if (lastPosition == null || "r".equals(lastPosition))
                    inputEnabled = true;
                rightBallNewX += tiltPositionStep;
                if (rightBallNewX > rightBallMaxX - rightBall.getWidth())
                    rightBallNewX = rightBallMaxX - rightBall.getWidth();

                leftBallNewX += tiltPositionStep;
                if (leftBallNewX > leftBallMaxX - leftBall.getWidth()) {
                    leftBallNewX = leftBallMaxX - leftBall.getWidth();
                    //left input
                    if (inputEnabled) {
                        SoundsEnum.CLICK.play();
                        input += "l";
                        inputEnabled = false;
                    }
                    lastPosition = "l";
                }
            } else if (Constants.isTiltLeft()) {
                // A repeated letter needs a brief reversal: after "l", tilting left re-arms input
                // because lastPosition is "l", and tilting right again before the right ball
                // reaches its stop records a second "l".
                if (lastPosition == null || "l".equals(lastPosition))
                    inputEnabled = true;
                leftBallNewX -= tiltPositionStep;
                if (leftBallNewX < leftBallMinX)
                    leftBallNewX = leftBallMinX;

                rightBallNewX -= tiltPositionStep;
                if (rightBallNewX <= rightBallMinX) {
                    rightBallNewX = rightBallMinX;
                    //right input
                    if (inputEnabled) {
                        SoundsEnum.CLICK.play();
                        input += "r";
                        inputEnabled = false;
                    }
                    lastPosition = "r";
                }
            }

            // Rolling without slipping: the angle changes by 360 times distance over
            // circumference, so a 2-unit move of a 71-wide ball turns it by 720 / (71π), about 3.2
            // degrees, and the rotation grows when moving right.
            leftBallNewRotation -= 360 * (leftBall.getX() - leftBallNewX) / (leftBall.getWidth() * Math.PI);
            rightBallNewRotation -= 360 * (rightBall.getX() - rightBallNewX) / (rightBall.getWidth() * Math.PI);

            leftBall.setPosition(leftBallNewX, leftBall.getY());
            leftBall.setRotation(leftBallNewRotation);
            rightBall.setPosition(rightBallNewX, rightBall.getY());
            rightBall.setRotation(rightBallNewRotation);

            // A wrong letter discards the whole entry; "lrl" is not a prefix of the code, so input
            // resets to empty.
            if (!code.startsWith(input)) {
                input = "";
            } else if (code.equals(input) && !isGameOver) {
                openDoors();
                isGameOver = true;
            }

        } catch (Exception e) {
        }
    }


    @Override
    public void passLevel() {
        openDoors();
        isGameOver = true;
    }

    /**
     * Returns the last character as a one-letter string, or null for a null or empty string.
     */
    private String getLastChar(String str) {
        return (str != null && str.length() > 0) ? String.valueOf(str.charAt(str.length() - 1)) : null;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {

        try {
            // Touches reach the base room only when no dialog is shown; anything it does not take,
            // and any exception, gives false.
            if (!mainScene.isDialogShowed()) {
                if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                    return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
