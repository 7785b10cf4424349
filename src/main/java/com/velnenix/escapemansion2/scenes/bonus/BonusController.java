/*
 * Runs the daily bonus dialog on the menu scene, connecting BonusModel's reward logic to
 * BonusView's display. isBonusReady asks the model to grant the bonus and then refreshes the day
 * ticks and the money display, so the dialog opens already showing the new state. show and hide
 * attach or detach the view and flag the MenuScene as having a dialog open. Taps only matter on
 * the close button.
 */
package com.velnenix.escapemansion2.scenes.bonus;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.DialogController;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.map.MenuScene;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class BonusController extends DialogController {

    private CoreScene scene;
    private BonusView bonusView;
    private BonusModel bonusModel;

    public BonusController(GameModel gameModel, CoreScene scene) {
        this.scene = scene;
        bonusModel = gameModel.getBonusModel();
        bonusView = new BonusView(gameModel, scene);
    }

    /**
     * This is not a read-only check: getBonus grants the bonus, credits the reward and saves, so
     * every call can change state. A true result makes the view animate the newest tick.
     */
    public boolean isBonusReady() {
        boolean bonusReady = bonusModel.getBonus();
        bonusView.markObtainedBonuses(bonusModel.getBonusesGivenInARow(), bonusReady);
        bonusView.getMoneyView().updateMoney();

        return bonusReady;
    }

    @Override
    public boolean processTap(final Scene.ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent) {
        boolean result = false;

        // The tap is tested against the close button's bounds, and any tap outside it returns
        // false.
        if (bonusView.getCloseButton().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
            SoundsEnum.POP_UP_CLOSE.play();
            hide();
            result = true;
        }
        return result;
    }

    @Override
    public void show() {
        ((MenuScene) scene).setDialogShowed(true);
        scene.attachChild(bonusView);

        super.show();
    }

    @Override
    public void hide() {
        ((MenuScene) scene).setDialogShowed(false);
        scene.detachChild(bonusView);

        super.hide();
    }
}
