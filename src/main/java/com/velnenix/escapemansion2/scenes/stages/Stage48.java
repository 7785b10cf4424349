/*
 * Hides a knight-move puzzle behind an invisible hotspot: tapping it slides a board panel into
 * view. On the panel, tapping a digit tile cycles the target square from 0 to 19, and tapping the
 * move button sends the knight there, but only if the target is one knight jump from its current
 * square. The knight animates in two legs, and reaching square 10 slides the panel away and opens
 * the doors. The room forwards touches to the panel only while it is visible, and a flag blocks
 * new moves until the current animation ends.
 */
package com.velnenix.escapemansion2.scenes.stages;

import android.graphics.Point;
import android.graphics.PointF;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackIn;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;

public class Stage48 extends TopRoom {

    private Desk desk;
    private UnseenButton showDeskBtn;

    public Stage48(GameScene pMainScene) {
        super(pMainScene);
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "48";
        initSides(160, 128, 256, 512);

        // Invisible touch hotspot that opens the desk panel.
        showDeskBtn = new UnseenButton(184, 69, 123, 67, getDepth());
        attachAndRegisterTouch(showDeskBtn);

        desk = new Desk();
        attachChild(desk);

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        try {
            if (mainScene.isDialogShowed())
                return false;

            if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                return true;

            // While the desk is visible it gets the first chance at touches, and the show hotspot
            // below is ignored.
            if (desk.isVisible() && desk.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY))
                return true;

            if (pSceneTouchEvent.isActionDown() && showDeskBtn.equals(pTouchArea) && !desk.isVisible()) {
                SoundsEnum.CLICK.play();
                desk.show();
                return true;
            }

        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    public void passLevel() {
        // Hiding the desk also opens the doors once its slide-out finishes.
        super.passLevel();
        desk.hide();
    }

    /**
     * Board panel holding the background, knight, digit selector and move button; it is attached
     * to the room and moves as one unit.
     */
    private class Desk extends Entity implements Scene.IOnAreaTouchListener {

        final int tileSize = 84;
        /**
         * Board geometry: squares are 84 px, the origin is the lower-left corner of square 0 with
         * rows counted upward, and knightOffset nudges the sprite within a square.
         */
        final Point origin = new Point(98, 458);
        final Point knightOffset = new Point(5, -10);
        StageSprite background;
        StageSprite knight;
        StageObject numbers;
        UnseenButton moveBtn;
        /**
         * True while a knight move is animating; move taps are ignored until it clears.
         */
        boolean isAnimating;


        Desk() {
            // Starts out of view at applyV(600) and invisible; show() moves it into view.
            setPosition(0, StagePosition.applyV(600));
            setZIndex(getDepth());
            setVisible(false);

            background = new StageSprite(0, 0, 480, 490, getSkin("stage" + stageName + "/desk.png", 512, 512), getDepth());
            attachChild(background);

            knight = new StageSprite(0, 0, 76, 102, getSkin("stage" + stageName + "/horse.png", 128, 128), getDepth());
            attachChild(knight);

            // Tiled digits texture with 5x4 = 20 tiles; the current tile index is the chosen
            // target square.
            numbers = new StageObject(25, 114, 52, 52, getTiledSkin("stage" + stageName + "/digits.png", 512, 256, 5, 4), 0, getDepth());
            attachChild(numbers);
            // registerTouchArea resolves to the enclosing room, so the room receives touches on
            // these children and passes them to this panel.
            registerTouchArea(numbers);

            moveBtn = new UnseenButton(21, 302, 60, 90, getDepth());
            attachChild(moveBtn);
            registerTouchArea(moveBtn);

            // Places the knight on square 0 without animation.
            setKnight(0, true);
        }

        @Override
        public void onManagedDrawChildren(final GL10 pGL, final Camera pCamera) {

            // Draws every child in list order; an exception during drawing is caught and skips the
            // remaining children for that frame.
            try {
                final ArrayList<IEntity> mChildren = this.mChildren;
                for (final IEntity child : mChildren) {
                    child.onDraw(pGL, pCamera);
                }
            } catch (Exception e) {

            }

        }

        /**
         * Moves the knight to a square numbered row by row from the bottom, four per row. Square p
         * maps to column p % 4 and row p / 4, so square 10 lands at column 2, row 2: x = 2*84 + 98
         * + 5 = 271 and y = -(3*84) + 458 - 10 = 196 before scaling.
         */
        void setKnight(int position, boolean direct) {
            final PointF goalPosition = new PointF();
            goalPosition.x = StagePosition.applyH(position % 4 * tileSize + origin.x + knightOffset.x);
            goalPosition.y = StagePosition.applyV(-(position / 4 + 1) * tileSize + origin.y + knightOffset.y);

            // Distances are converted to square units by dividing by the scaled square size.
            final float offsetPositionsX = Math.abs(goalPosition.x - knight.getX()) / StagePosition.applyH(tileSize);
            final float offsetPositionsY = Math.abs(goalPosition.y - knight.getY()) / StagePosition.applyV(tileSize);

            if (direct) {
                knight.setPosition(goalPosition.x, goalPosition.y);
            } else {
                // Accepts only a knight jump: about two squares along one axis and one along the
                // other, with a half-square tolerance, while any other target leaves the knight
                // where it is. For example, square 0 to square 6 gives dx = 2, dy = 1 and passes,
                // but square 0 to square 5 gives 1 and 1 and fails.
                if ((1.5 < offsetPositionsX && offsetPositionsX < 2.5 && 0.5 < offsetPositionsY && offsetPositionsY < 1.5)
                        || (1.5 < offsetPositionsY && offsetPositionsY < 2.5 && 0.5 < offsetPositionsX && offsetPositionsX < 1.5)) {
                    final IEntityModifier moveModifier1;
                    final IEntityModifier moveModifier2;

                    // The longer leg of the L runs first over 0.6 s, then the shorter leg over 0.3
                    // s.
                    if (offsetPositionsX > offsetPositionsY) {
                        moveModifier1 = new MoveXModifier(0.6f, knight.getX(), goalPosition.x);
                        moveModifier2 = new MoveYModifier(0.3f, knight.getY(), goalPosition.y);
                    } else {
                        moveModifier1 = new MoveYModifier(0.6f, knight.getY(), goalPosition.y);
                        moveModifier2 = new MoveXModifier(0.3f, knight.getX(), goalPosition.x);
                    }

                    isAnimating = true;
                    // The listener sits on the whole sequence, so it fires only after both legs
                    // finish.
                    knight.registerEntityModifier(new SequenceEntityModifier(new EntityModifierListenerAdapter() {
                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                            isAnimating = false;
                            // Square 10 is the goal; reaching it hides the panel, which then opens
                            // the doors.
                            if (position == 10) {
                                hide();
                            }
                        }
                    },
                            moveModifier1,
                            moveModifier2
                    ));
                }
            }
        }

        @Override
        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            if (pSceneTouchEvent.isActionDown()) {
                if (moveBtn.equals(pTouchArea) && !isAnimating) {
                    SoundsEnum.CLICK.play();
                    setKnight(numbers.getCurrentTileIndex(), false);
                    return true;
                }
                // Each tap advances the target by one, wrapping 19 back to 0; this tap still
                // reports as not handled.
                if (numbers.equals(pTouchArea)) {
                    SoundsEnum.CLICK.play();
                    numbers.setCurrentTileIndex((numbers.getCurrentTileIndex() + 1) % 20);
                }
            }

            return false;
        }

        void show() {
            setVisible(true);
            setScaleCenter(background.getWidth() / 2, background.getHeight() / 2);

            // Slides from applyV(-550) to applyV(60) over 1.25 s with an overshooting ease-out.
            registerEntityModifier(new MoveYModifier(1.25f, StagePosition.applyV(-550), StagePosition.applyV(60), EaseBackOut.getInstance()));
        }

        void hide() {
            // Reverses the show slide with an ease-in, then hides the panel and opens the doors
            // when the slide ends.
            registerEntityModifier(new MoveYModifier(1.25f, StagePosition.applyV(60), StagePosition.applyV(-550), new EntityModifierListenerAdapter() {
                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    setVisible(false);
                    openDoors();
                }
            }, EaseBackIn.getInstance()));
        }
    }
}
