/*
 * Draws the helper controls: a timer panel that slides out while the cooldown runs, a pulsing use
 * button with a glow when ready, and a modal confirm dialog. The controller drives it through
 * setReady, updateTimer and the show/hide pair, and hit-tests the buttons returned by the getters.
 * The dialog counts as open only while it is attached, so show and hide must stay paired.
 */
package com.velnenix.escapemansion2.scenes.helper;

import com.velnenix.escapemansion2.objects.Inventory;
import com.velnenix.escapemansion2.objects.Label;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.VerticalAlign;

public class HelperView extends Entity {

    /**
     * Starts at the inventory depth and is post-incremented as sprites are made: the panel sits at
     * depth-100, the button at depth, the glow at +1 and the label at +2. The dialog gets ten
     * times the value left after those three increments.
     */
    private int initialZIndex = Inventory.getDepth();

    private GameScene scene;

    private Entity confirmDialog;
    private UnseenButton confirmBtn;
    private UnseenButton cancelBtn;

    private float timePanelActivePosX;
    private float timePanelInactivePosX;
    private StageSprite timePanel;
    private StageSprite useBtn;
    private StageSprite useBtnGlow;
    private Label timerLabel;
    private String timerText;

    private final long SECOND = 1000;
    private final long MINUTE = 60 * SECOND;
    private final long HOUR = 60 * MINUTE;

    public HelperView(GameScene scene) {
        this.scene = scene;
        IAndengineResourceManager resManager = scene.getResourceManager();

        // The inactive X equals the panel's starting stage X of 418; the active X of 322 slides
        // the panel left.
        timePanelActivePosX = StagePosition.applyH(322);
        timePanelInactivePosX = StagePosition.applyH(418);
        timePanel = new StageSprite(418, 563, resManager.getTextureRegion("HelperTimePanel"), initialZIndex - 100);
        scene.attachChild(timePanel);

        // The button and glow start fully transparent, and setReady makes them visible.
        useBtn = new StageSprite(413, 552, resManager.getTextureRegion("HelperLight"), initialZIndex++);
        useBtn.setAlpha(0);
        scene.attachChild(useBtn);
        scene.registerTouchArea(useBtn);

        useBtnGlow = new StageSprite(415, 553, resManager.getTextureRegion("HelperGlow"), initialZIndex++);
        useBtnGlow.setAlpha(0);
        scene.attachChild(useBtnGlow);

        timerLabel = new Label(57.8f, 24, FontsEnum.BOOK_ANTIQUA_BALD_WHITE_18, "", HorizontalAlign.CENTER, VerticalAlign.CENTER, 10, true);
        timerLabel.setColor(0.8784314f, 0.78039217f, 0.5921569f);
        timerLabel.setShadowColor(0.3019608f, 0.23921569f, 0.105882354f);
        timerLabel.setZIndex(initialZIndex++);
        timePanel.attachChild(timerLabel);

        //create confirm dialog
        Entity confirmDialogSprite = new StageSprite(54, 194, resManager.getTextureRegion("HelperDialog"), 1);

        // A full 480x800 stage rectangle at 65% black dims the game behind the dialog. The buttons
        // are children of the dialog sprite, so their coordinates are relative to it.
        confirmDialog = new Rectangle(0, 0, StagePosition.applyH(480), StagePosition.applyV(800));
        confirmDialog.setColor(0, 0, 0);
        confirmDialog.setAlpha(0.65f);
        confirmDialog.setZIndex(initialZIndex * 10);
        confirmDialog.attachChild(confirmDialogSprite);

        confirmBtn = new UnseenButton(49, 144, 99, 99, 1);
        confirmDialogSprite.attachChild(confirmBtn);

        cancelBtn = new UnseenButton(222, 144, 99, 99, 1);
        confirmDialogSprite.attachChild(cancelBtn);
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, without wrapping hours. For example,
     * 3725000 ms gives 1, 2 and 5 and shows "01:02:05", and the five-day cap shows "120:00:00".
     */
    public void updateTimer(long timeLeft) {
        int seconds = (int)(timeLeft / SECOND % 60);
        int minutes = (int)(timeLeft / MINUTE % 60);
        int hours = (int)(timeLeft / HOUR);
        timerText = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        timerLabel.setText(timerText);
    }

    /**
     * Modifiers are cleared first so that loops from an earlier ready call don't stack. Ready
     * slides the panel to the inactive X and not ready slides it to the active X, each over 0.25 s
     * from its current X.
     */
    public void setReady(boolean ready) {
        useBtn.clearEntityModifiers();
        useBtnGlow.clearEntityModifiers();
        useBtn.setAlpha(ready ? 0.6f : 0);
        useBtnGlow.setAlpha(ready ? 0.15f : 0);
        timePanel.registerEntityModifier(new MoveXModifier(0.25f, timePanel.getX(), ready ? timePanelInactivePosX : timePanelActivePosX));
        if (ready) {
            animate();
        }
    }

    /**
     * Both loops last 1.3 s per cycle (0.65+0.65 and 0.2+0.45+0.2+0.45), so the button and glow
     * pulse in step. Their starting alphas match the values set in setReady, so the animation
     * starts without a jump.
     */
    private void animate() {
        useBtn.registerEntityModifier(
                new LoopEntityModifier(
                        new ParallelEntityModifier(
                                new SequenceEntityModifier(
                                        new ScaleModifier(0.65f, 0.9f, 1),
                                        new ScaleModifier(0.65f, 1, 0.9f)
                                ),
                                new SequenceEntityModifier(
                                        new AlphaModifier(0.65f, 0.6f, 1),
                                        new AlphaModifier(0.65f, 1, 0.6f)
                                )
                        )
                )
        );

        useBtnGlow.registerEntityModifier(
                new LoopEntityModifier(
                        new ParallelEntityModifier(
                                new SequenceEntityModifier(
                                        new DelayModifier(0.2f),
                                        new ScaleModifier(0.45f, 0.9f, 1),
                                        new DelayModifier(0.2f),
                                        new ScaleModifier(0.45f, 1, 0.9f)
                                ),
                                new SequenceEntityModifier(
                                        new DelayModifier(0.2f),
                                        new AlphaModifier(0.45f, 0.15f, 1),
                                        new DelayModifier(0.2f),
                                        new AlphaModifier(0.45f, 1, 0.15f)
                                )
                        )
                )
        );
    }

    public void showConfirmDialog() {
        // Children are re-sorted after attaching so the dialog's high z index places it over the
        // scene. Its buttons are touch areas only while it is shown, and hideConfirmDialog undoes
        // each step.
        scene.setPause(true);
        scene.attachChild(confirmDialog);
        scene.sortChildren();
        scene.registerTouchArea(confirmBtn);
        scene.registerTouchArea(cancelBtn);
    }

    public void hideConfirmDialog() {
        scene.setPause(false);
        scene.detachChild(confirmDialog);
        scene.unregisterTouchArea(confirmBtn);
        scene.unregisterTouchArea(cancelBtn);
    }

    public boolean isConfirmDialogOpen() {
        // True only between showConfirmDialog attaching the dialog and hideConfirmDialog detaching
        // it.
        return confirmDialog.hasParent();
    }

    public StageSprite getUseBtn() {
        return useBtn;
    }

    public UnseenButton getConfirmBtn() {
        return confirmBtn;
    }

    public UnseenButton getCancelBtn() {
        return cancelBtn;
    }
}
