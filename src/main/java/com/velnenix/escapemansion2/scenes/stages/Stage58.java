/*
 * Runs a room puzzle in which a socket switch heats or cools hotPrimus, a nine-button keypad opens
 * a safe holding a stone, and the stone placed on the fully heated hotPrimus reveals a key that
 * opens the door. All play goes through onAreaTouched, which dispatches on the touched area. It
 * keeps puzzle state in sprite visibility, in which zones are registered for touch, in the integer
 * values of hotPrimus and key, and in keyStack and isKeyShowed. The key can be taken only after
 * the socket is switched off and the key's glow has faded, and onSceneTouchEvent closes the keypad
 * and clears its entry on any press outside it.
 */
package com.velnenix.escapemansion2.scenes.stages;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Stage58 extends TopRoom {
    /**
     * hotPrimus value 1 means fully heated and key value 1 means the key can be taken; both values
     * are set only from modifier callbacks in onAreaTouched.
     */
    private StageSprite includedSocket, shutdownSocket, keyLight, stone, hotPrimus, key;
    /**
     * Invisible touch zones; socketButton and socketOffButton swap places in the touch registry,
     * so only one of the two answers at a time, and safeButton opens the keypad until the code is
     * solved.
     */
    private UnseenButton socketButton, safeButton, socketOffButton;

    /**
     * Digits entered so far; after each tap it is either empty or a prefix of code, because a
     * wrong digit clears it.
     */
    private String keyStack = "";
    /**
     * Each character is a button's list index plus one, so 8 is the middle button of the bottom
     * row.
     */
    private String code = "81527";

    private CellPad cellPad;
    private StageSprite outdoorSafe;

    /**
     * True from the moment the stone is placed on the heated hotPrimus until the key is taken;
     * while true, the socket switches also fade the key glow in or out.
     */
    private boolean isKeyShowed = false;

    /**
     * Keypad sprite owning nine invisible buttons in its own coordinates; they are attached as
     * children so they move with the pad, but they answer touches only after registerTouch.
     */
    public class CellPad extends StageSprite {

        private ArrayList<UnseenButton> buttons = new ArrayList<UnseenButton>();

        public ArrayList<UnseenButton> getButtons() {
            return buttons;
        }

        public CellPad(float pX, float pY, float pWidth, float pHeight,
                       TextureRegion pTextureRegion, int d) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, d);
            // Rows sit at y 12, 74 and 137 and columns at x 16, 79 and 142, each button 51 square,
            // so list indices 0 to 8 run left to right, top to bottom, and map to digits 1 to 9.
            buttons.add(new UnseenButton(16, 12, 51, 51, Stage58.this.getDepth()));
            buttons.add(new UnseenButton(79, 12, 51, 51, Stage58.this.getDepth()));
            buttons.add(new UnseenButton(142, 12, 51, 51, Stage58.this.getDepth()));
            buttons.add(new UnseenButton(16, 74, 51, 51, Stage58.this.getDepth()));
            buttons.add(new UnseenButton(79, 74, 51, 51, Stage58.this.getDepth()));
            buttons.add(new UnseenButton(142, 74, 51, 51, Stage58.this.getDepth()));
            buttons.add(new UnseenButton(16, 137, 51, 51, Stage58.this.getDepth()));
            buttons.add(new UnseenButton(79, 137, 51, 51, Stage58.this.getDepth()));
            buttons.add(new UnseenButton(142, 137, 51, 51, Stage58.this.getDepth()));

            for (UnseenButton ub : buttons) {
                this.attachChild(ub);
            }
        }

        /**
         * Called once from initRoom; onAreaTouched ignores these buttons whenever the pad is
         * hidden.
         */
        public void registerTouch(TopRoom room) {
            for (UnseenButton b : buttons) {
                room.registerTouchArea(b);
            }
        }

    }

    public Stage58(GameScene scene) {
        super(scene);
        // After the base constructor, the main scene is made visible and set to receive updates.
        mainScene.setVisible(true);
        mainScene.setIgnoreUpdate(false);

    }

    @Override
    protected void initRoom() {
        stageName = "58";
        initSides(161, 138, 256, 512);

        includedSocket = new StageSprite(141, 403,
                348, 130, getSkin("stage" + stageName + "/included-socket.png", 512, 256), getDepth());
        this.attachChild(includedSocket);
        // The switched-on socket image starts hidden, and the socket branches swap it with
        // shutdownSocket.
        includedSocket.setVisible(false);

        shutdownSocket = new StageSprite(147, 488,
                336, 58, getSkin("stage" + stageName + "/shut-down-socket.png", 512, 128), getDepth());
        this.attachChild(shutdownSocket);

        socketButton = new UnseenButton(433, 483, 48, 65, getDepth());
        attachAndRegisterTouch(socketButton);

        hotPrimus = new StageSprite(10, 386,
                161, 204, getSkin("stage" + stageName + "/hot_primus.png", 256, 256), getDepth());
        attachAndRegisterTouch(hotPrimus);
        // Alpha blending lets the heat image fade in and out; alpha 0 is the cold state.
        hotPrimus.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        hotPrimus.setAlpha(0f);


        cellPad = new CellPad(272, 257, 208, 202, getSkin("stage" + stageName + "/table.png", 256, 256), getDepth());
        this.attachChild(cellPad);
        cellPad.setVisible(false);
        // The pad buttons are registered while the pad is still hidden, so the visibility check in
        // onAreaTouched is what keeps them inactive.
        cellPad.registerTouch(this);

        safeButton = new UnseenButton(322, 256, 121, 199, getDepth());
        attachAndRegisterTouch(safeButton);

        outdoorSafe = new StageSprite(231, 300,
                208, 155, getSkin("stage" + stageName + "/outdoor-safe.png", 256, 256), getDepth());
        this.attachChild(outdoorSafe);
        outdoorSafe.setVisible(false);

        stone = new StageSprite(338, 373,
                79, 76, getSkin("stage" + stageName + "/stone.png", 128, 128), getDepth());
        attachAndRegisterTouch(stone);
        // The stone is a registered touch area from the start but hidden; onAreaTouched picks it
        // up only once it is visible, after the safe opens.
        stone.setVisible(false);
        stone.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        key = new StageSprite(55, 345,
                63, 60, getSkin("stage" + stageName + "/key.png", 64, 64), getDepth());
        attachAndRegisterTouch(key);
        key.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        key.setVisible(false);
        // Glow overlay at the key's exact position and size, starting fully transparent; its
        // fade-out after cooling is what makes the key collectible.
        keyLight = new StageSprite(55, 345,
                63, 60, getSkin("stage" + stageName + "/key_light.png", 64, 64), getDepth());
        this.attachChild(keyLight);
        keyLight.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        keyLight.setAlpha(0f);
        // Attached but not registered, so it becomes touchable only when the socket is switched
        // on.
        socketOffButton = new UnseenButton(450, 361, 30, 82, getDepth());
        this.attachChild(socketOffButton);

        super.initRoom();
    }

    @Override
    protected void showRoom() {
        super.showRoom();
    }

    @Override
    public void onEnterFrame() {
        super.onEnterFrame();
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        try {
            // Stage handling runs only when no dialog is open and the base room did not take the
            // touch; in every other case, and on any exception, the method returns false.
            if (!mainScene.isDialogShowed()
                    && !super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
                // Only the press acts, so a drag or a release over an area does nothing here.
                if (pSceneTouchEvent.isActionDown()) {
                    //primus on
                    if (socketButton.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        // Swapping the registered zones sends the next tap on the switch to the
                        // off branch.
                        this.unregisterTouchArea(socketButton);
                        this.registerTouchArea(socketOffButton);
                        shutdownSocket.setVisible(false);
                        includedSocket.setVisible(true);


                        // Clearing first stops a cooling fade still in progress so that two fades
                        // never run at once, and the new fade starts from the current alpha.
                        hotPrimus.clearEntityModifiers();

                        hotPrimus.registerEntityModifier(new SequenceEntityModifier(
                                new SequenceEntityModifier.ISubSequenceShapeModifierListener() {

                                    @Override
                                    public void onSubSequenceStarted(
                                            IModifier<IEntity> pModifier,
                                            IEntity pItem, int pIndex) {

                                    }

                                    @Override
                                    public void onSubSequenceFinished(
                                            IModifier<IEntity> pModifier,
                                            IEntity pItem, int pIndex) {
                                        // Index 1 is the AlphaModifier, so hotPrimus counts as hot
                                        // only after the 1 s delay and the full 5 s fade, about 6
                                        // s after switching on.
                                        if (pIndex == 1)
                                            hotPrimus.setValue(1);

                                    }
                                },
                                new DelayModifier(1),
                                new AlphaModifier(5, hotPrimus.getAlpha(), 1)));

                        // While the key is shown, heating brings the glow back and marks the key
                        // as not collectible as soon as the glow starts to rise.
                        if (isKeyShowed) {
                            keyLight.clearEntityModifiers();
                            keyLight.registerEntityModifier(
                                    new AlphaModifier(5, keyLight.getAlpha(), 1, new IEntityModifier.IEntityModifierListener() {

                                        @Override
                                        public void onModifierStarted(
                                                IModifier<IEntity> pModifier,
                                                IEntity pItem) {
                                            key.setValue(0);
                                        }

                                        @Override
                                        public void onModifierFinished(
                                                IModifier<IEntity> pModifier,
                                                IEntity pItem) {
                                        }
                                    }));
                        }

                        return true;
                    } else if (socketOffButton.equals(pTouchArea)) {
                        SoundsEnum.CLICK.play();
                        this.unregisterTouchArea(socketOffButton);
                        this.registerTouchArea(socketButton);
                        includedSocket.setVisible(false);
                        shutdownSocket.setVisible(true);
                        // Cooling starts at once from the current alpha; for example, switching
                        // off midway through heating fades down from the partly reached alpha.
                        hotPrimus.clearEntityModifiers();
                        hotPrimus.registerEntityModifier(new SequenceEntityModifier(
                                new SequenceEntityModifier.ISubSequenceShapeModifierListener() {

                                    @Override
                                    public void onSubSequenceStarted(
                                            IModifier<IEntity> pModifier,
                                            IEntity pItem, int pIndex) {
                                        // The fade is step 0 and the only step, so hotPrimus stops
                                        // counting as hot as soon as cooling begins.
                                        if (pIndex == 0)
                                            hotPrimus.setValue(0);

                                    }

                                    @Override
                                    public void onSubSequenceFinished(
                                            IModifier<IEntity> pModifier,
                                            IEntity pItem, int pIndex) {
                                    }
                                },

                                new AlphaModifier(5, hotPrimus.getAlpha(), 0)));

                        // The key becomes collectible, with a success sound, only when the glow
                        // has fully faded after 5 s; switching on before then clears this
                        // modifier, and its finish callback never runs.
                        if (isKeyShowed) {
                            keyLight.clearEntityModifiers();
                            keyLight.registerEntityModifier(
                                    new AlphaModifier(5, keyLight.getAlpha(), 0, new IEntityModifier.IEntityModifierListener() {

                                        @Override
                                        public void onModifierStarted(
                                                IModifier<IEntity> pModifier,
                                                IEntity pItem) {
                                        }

                                        @Override
                                        public void onModifierFinished(
                                                IModifier<IEntity> pModifier,
                                                IEntity pItem) {
                                            SoundsEnum.SUCCESS.play();
                                            key.setValue(1);
                                        }
                                    }));
                        }
                        return true;
                    }

                    // Tapping the safe only shows the keypad; the zone stays active until the code
                    // is solved.
                    if (safeButton.equals(pTouchArea)) {
                        cellPad.setVisible(true);
                        return true;
                    } else if (cellPad.isVisible())
                        for (UnseenButton b : cellPad.getButtons())
                            if (b.equals(pTouchArea)) {
                                SoundsEnum.CLICK.play();
                                // Appends the button's digit; for example, keyStack "81" plus the
                                // index-4 button gives "815", still a prefix of "81527".
                                keyStack += cellPad.getButtons().indexOf(b) + 1;
                                // A wrong digit drops the whole entry rather than starting a new
                                // one: "8" followed by another 8 gives "88", which resets to
                                // empty.
                                if (!code.startsWith(keyStack))
                                    keyStack = "";
                                if (code.equals(keyStack)) {
                                    SoundsEnum.SUCCESS.play();
                                    cellPad.setVisible(false);
                                    // Unregistering the safe zone stops the keypad from reopening,
                                    // and showing the stone makes it pickable.
                                    unregisterTouchArea(safeButton);
                                    outdoorSafe.setVisible(true);
                                    stone.setVisible(true);
                                }
                                // Every pad button tap is consumed, right or wrong.
                                return true;
                            }


                    // The visibility test matters because the stone is already a registered touch
                    // area while hidden in the closed safe.
                    if (stone.equals(pTouchArea) && stone.isVisible()) {
                        addItem(stone);
                        return true;
                    }
                    // Requires the stone to be the selected inventory item and hotPrimus to have
                    // value 1, that is, to have finished heating.
                    if (hotPrimus.equals(pTouchArea)
                            && isSelectedItem(stone)
                            && hotPrimus.getValue() == 1) {
                        removeSelectedItem();
                        // The stone leaves the inventory and is re-attached to the room at the
                        // scaled point (50, 335), then fades out over 5 s after a 1 s delay.
                        attachChild(stone);
                        stone.setPosition(StagePosition.applyH(50), StagePosition.applyV(335));
                        stone.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1),
                                new AlphaModifier(5, 1, 0, new IEntityModifier.IEntityModifierListener() {

                                    @Override
                                    public void onModifierStarted(
                                            IModifier<IEntity> pModifier,
                                            IEntity pItem) {

                                    }

                                    @Override
                                    public void onModifierFinished(
                                            IModifier<IEntity> pModifier,
                                            IEntity pItem) {
                                        SoundsEnum.SUCCESS.play();

                                    }

                                })));
                        // The key is shown at once, but it can be taken only when its value is 1,
                        // which the switch-off branch sets after the glow fades; the glow itself
                        // rises from 0 to full over 5 s after a 1 s delay.
                        isKeyShowed = true;
                        key.setVisible(true);
                        keyLight.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1),
                                new AlphaModifier(5, 0, 1, new IEntityModifier.IEntityModifierListener() {

                                    @Override
                                    public void onModifierStarted(
                                            IModifier<IEntity> pModifier,
                                            IEntity pItem) {

                                    }

                                    @Override
                                    public void onModifierFinished(
                                            IModifier<IEntity> pModifier,
                                            IEntity pItem) {

                                    }

                                })));

                        return true;
                    }
                    // Clearing isKeyShowed means later socket toggles no longer change the glow or
                    // the key's value.
                    if (key.equals(pTouchArea) && key.getValue() == 1) {
                        isKeyShowed = false;
                        addItem(key);
                        return true;
                    }

                    // door comes from the base room; the key is removed from the inventory once
                    // used on it.
                    if (door.equals(pTouchArea) && isSelectedItem(key)) {
                        openDoors();
                        removeSelectedItem();
                        return true;
                    }

                }
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;

        }
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            // Any press outside the keypad's bounds closes it and discards partial input, presses
            // inside leave it open, and the event still reaches the base handler afterwards.
            if (pSceneTouchEvent.isActionDown()
                    && !cellPad.contains(pSceneTouchEvent.getX(),
                    pSceneTouchEvent.getY())) {
                cellPad.setVisible(false);
                keyStack = "";
            }
        } catch (Exception e) {
        }

        return super.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    @Override
    public void passLevel() {
        openDoors();
    }
}
