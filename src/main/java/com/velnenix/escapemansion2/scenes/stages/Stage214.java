/*
 * Chess-piece puzzle room: a hidden button slides six piece sprites to new spots for a few seconds
 * and back, and a second hidden hotspot opens a nine-key pad whose presses are collected as
 * digits. initRoom builds the sprites, the hotspots and the CellPad. onAreaTouched then sends each
 * press to startMove, to opening the pad, or to the pad's keys. When the collected digits contain
 * the code string, the pad closes and passLevel hides the pieces after the base room's own
 * handling.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage214 extends TopRoom {

    /**
     * Kept in the order they are added in initRoom, because startMove addresses each piece by
     * index 0 to 5; reordering the adds changes which sprite follows which path.
     */
    private ArrayList<StageSprite> pieces;
    /**
     * Digits typed on the pad are appended here and never cleared, so this holds the whole press
     * history of the room.
     */
    private String input = "";
    private String code = "19289";
    private float pause = 2;
    private UnseenButton button;
    private UnseenButton showTab;
    private CellPad tab;

    /**
     * Blocks the move button while piece 0's sequence runs; it is set and cleared only by that
     * sequence's listener.
     */
    private boolean canTap = true;

    public Stage214(GameScene mainScene) {
        super(mainScene);
        this.mainScene.setVisible(true);
        this.mainScene.setIgnoreUpdate(false);
    }

    @Override
    protected void initRoom() {
        stageName = "214";
        initSides(100, 112, 512, 512, true);

        pieces = new ArrayList<>();

        pieces.add(new StageSprite(155, 126, getSkin("stage" + stageName + "/knight.png", 32, 64), getDepth()));
        pieces.add(new StageSprite(186, 123, getSkin("stage" + stageName + "/bishop.png", 32, 64), getDepth()));
        pieces.add(new StageSprite(219, 118, getSkin("stage" + stageName + "/queen.png", 32, 64), getDepth()));
        pieces.add(new StageSprite(119, 333, getSkin("stage" + stageName + "/pawn.png", 32, 64), getDepth()));
        pieces.add(new StageSprite(116, 371, getSkin("stage" + stageName + "/rook.png", 32, 64), getDepth()));
        pieces.add(new StageSprite(250, 355, getSkin("stage" + stageName + "/king.png", 32, 64), getDepth()));

        for (StageSprite piece : pieces)
            attachChild(piece);

        button = new UnseenButton(15, 224, 91, 91, getDepth());
        attachAndRegisterTouch(button);

        // The pad starts hidden and appears only after showTab is tapped. registerTouch adds its
        // nine keys to this room's touch areas so that presses on them reach onAreaTouched.
        tab = new CellPad(219, 154, 261, 400, getSkin("stage" + stageName + "/tab.png", 512, 512), getDepth());
        tab.setVisible(false);
        tab.registerTouch(this);
        attachChild(tab);

        showTab = new UnseenButton(393, 294, 53, 70, getDepth());
        attachAndRegisterTouch(showTab);

        super.initRoom();
    }

    @Override
    public boolean onAreaTouched(final TouchEvent event, final Scene.ITouchArea touchArea, final float xx, final float yy) {
        // Any exception thrown while handling the touch is swallowed, and the method falls through
        // to return false.
        try {
            if (mainScene.isDialogShowed())
                return false;

            if (super.onAreaTouched(event, touchArea, xx, yy))
                return true;

            if (event.isActionDown()) {
                // On a press the checks run in this order: the move button (only while canTap is
                // true), then the pad opener, then the pad itself if it is showing.
                if (button.equals(touchArea) && canTap) {
                    SoundsEnum.CLICK.play();
                    startMove();
                    return true;
                } else if (showTab.equals(touchArea)) {
                    SoundsEnum.CLICK.play();
                    tab.setVisible(true);
                    return true;
                } else if (tab.isVisible()) {
                    // Hit tests compare the event's coordinates against the pad and each key
                    // rather than using the touchArea argument.
                    if (tab.contains(event.getX(), event.getY())) {
                        for (UnseenButton btn : tab.getButtons())
                            if (btn.contains(event.getX(), event.getY())) {
                                SoundsEnum.CLICK.play();
                                // The key's list position plus one is appended as text, so the
                                // keys give the digits 1 to 9 in row order; for example, the first
                                // key of the middle row is index 3 and appends "4".
                                input += tab.getButtons().indexOf(btn) + 1;

                                // Because the whole history is searched, wrong presses before the
                                // code do not matter; the code only has to appear somewhere as
                                // consecutive presses.
                                if (input.contains(code)) {
                                    SoundsEnum.SUCCESS.play();
                                    tab.setVisible(false);
                                    passLevel();
                                }

                                break;
                            }
                        return true;
                    }
                    // A press outside the pad while it is visible closes the pad and consumes the
                    // touch.
                    tab.setVisible(false);
                    return true;
                }
            }

        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Each piece's sequence lasts four seconds. Piece 0 takes 0.5 + 0.5 s out, a 2 s pause and 0.5
     * + 0.5 s back, and the others take 1 s out, 2 s and 1 s back, so all pieces are home when
     * canTap is restored. The return legs use the start positions read when the modifiers are
     * built here.
     */
    private void startMove() {
        // Only this sequence carries a listener, so its start and finish alone drive canTap for
        // the whole animation.
        pieces.get(0).registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                canTap = false;
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                canTap = true;
            }
        },
                new MoveYModifier(0.5f, pieces.get(0).getY(), StagePosition.applyV(194)),
                new MoveXModifier(0.5f, pieces.get(0).getX(), StagePosition.applyH(122)),
                new DelayModifier(pause),
                new MoveXModifier(0.5f, StagePosition.applyH(122), pieces.get(0).getX()),
                new MoveYModifier(0.5f, StagePosition.applyV(194), pieces.get(0).getY())
        ));
        pieces.get(1).registerEntityModifier(new SequenceEntityModifier(
                new MoveModifier(1f, pieces.get(1).getX(), StagePosition.applyH(313), pieces.get(1).getY(), StagePosition.applyV(253)),
                new DelayModifier(pause),
                new MoveModifier(1f, StagePosition.applyH(313), pieces.get(1).getX(), StagePosition.applyV(253), pieces.get(1).getY())
        ));
        pieces.get(2).registerEntityModifier(new SequenceEntityModifier(
                new MoveModifier(1f, pieces.get(2).getX(), StagePosition.applyH(153), pieces.get(2).getY(), StagePosition.applyV(184)),
                new DelayModifier(pause),
                new MoveModifier(1f, StagePosition.applyH(153), pieces.get(2).getX(), StagePosition.applyV(184), pieces.get(2).getY())
        ));
        pieces.get(3).registerEntityModifier(new SequenceEntityModifier(
                new MoveYModifier(1f, pieces.get(3).getY(), StagePosition.applyV(297)),
                new DelayModifier(pause),
                new MoveYModifier(1f, StagePosition.applyV(297), pieces.get(3).getY())
        ));
        pieces.get(4).registerEntityModifier(new SequenceEntityModifier(
                new MoveYModifier(1f, pieces.get(4).getY(), StagePosition.applyV(334)),
                new DelayModifier(pause),
                new MoveYModifier(1f, StagePosition.applyV(334), pieces.get(4).getY())
        ));
        pieces.get(5).registerEntityModifier(new SequenceEntityModifier(
                new MoveYModifier(1f, pieces.get(5).getY(), StagePosition.applyV(320)),
                new DelayModifier(pause),
                new MoveYModifier(1f, StagePosition.applyV(320), pieces.get(5).getY())
        ));
    }

    @Override
    public void passLevel() {
        super.passLevel();
        for (StageSprite piece : pieces)
            piece.hide();
    }

    /**
     * Pad sprite that holds nine invisible keys as its children. It is an inner class, so each key
     * can take the enclosing room's depth.
     */
    public class CellPad extends StageSprite {
        private ArrayList<UnseenButton> buttons = new ArrayList<>();

        public ArrayList<UnseenButton> getButtons() {
            return buttons;
        }

        public CellPad(final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion, int index) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, index);

            // The keys form a 3 by 3 grid, with rows at y 49, 139 and 227 and columns at x 30, 98
            // and 165, each key 60 by 82. As children, their positions are relative to the pad.
            buttons.add(new UnseenButton(30, 49, 60, 82, Stage214.this.getDepth()));
            buttons.add(new UnseenButton(98, 49, 60, 82, Stage214.this.getDepth()));
            buttons.add(new UnseenButton(165, 49, 60, 82, Stage214.this.getDepth()));

            buttons.add(new UnseenButton(30, 139, 60, 82, Stage214.this.getDepth()));
            buttons.add(new UnseenButton(98, 139, 60, 82, Stage214.this.getDepth()));
            buttons.add(new UnseenButton(165, 139, 60, 82, Stage214.this.getDepth()));

            buttons.add(new UnseenButton(30, 227, 60, 82, Stage214.this.getDepth()));
            buttons.add(new UnseenButton(98, 227, 60, 82, Stage214.this.getDepth()));
            buttons.add(new UnseenButton(165, 227, 60, 82, Stage214.this.getDepth()));

            for (UnseenButton btn : buttons)
                attachChild(btn);
        }

        /**
         * Must be called after construction for the keys' touches to reach the room's
         * onAreaTouched, because the pad does not register them itself.
         */
        public void registerTouch(TopRoom scene) {
            for (UnseenButton btn : buttons)
                scene.registerTouchArea(btn);
        }
    }
}
