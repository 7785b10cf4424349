/*
 * Runs a two-button rating dialog over a game scene. show pauses the scene, attaches the view and
 * registers both buttons as touch areas. processTap checks which button's area holds the touch
 * point: the yes path logs an analytics event and calls rankMyApp, and the no path only plays a
 * close sound. Both paths end in hide, which unpauses, detaches and unregisters what show set up.
 * The view is built once in the constructor and reused on every show.
 */
package com.velnenix.escapemansion2.scenes.rate;

import com.velnenix.escapemansion2.analytics.EasyTracker;
import com.velnenix.escapemansion2.objects.AbstractController;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;
import com.google.android.gms.analytics.HitBuilders;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class RateDialogController extends AbstractController {

    private RateDialogView rateDialogView;
    private Scene scene;

    public RateDialogController(CoreScene scene) {
        this.scene = scene;
        this.rateDialogView = new RateDialogView(scene);
    }

    @Override
    public boolean processTap(Scene.ITouchArea termsButton, TouchEvent pSceneTouchEvent) {
        if(rateDialogView.getYesButton().contains(pSceneTouchEvent.getX(),pSceneTouchEvent.getY()))  {
            SoundsEnum.MENU_CLICK.play();
            EasyTracker easyTracker = EasyTracker.getInstance();

            // The action label is one-based, so with CURRENT_LEVEL at 0 the event action is
            // "Level1".
            easyTracker.send(new HitBuilders.EventBuilder().setCategory("GameRated").setAction("Level"+Integer.toString(Constants.CURRENT_LEVEL+1)).build());
            Constants.defaultContext.rankMyApp();
            hide();
            return true;
        } else if(rateDialogView.getNoButton().contains(pSceneTouchEvent.getX(),pSceneTouchEvent.getY()))  {
            SoundsEnum.playSound(SoundsEnum.POP_UP_CLOSE);
            hide();
            return true;
        }
        // A touch outside both buttons returns false so the caller can pass the tap on.
        return false;
    }


    /**
     * The constructor accepts any CoreScene, but show and hide cast it to GameScene, so a scene of
     * another type fails here with ClassCastException.
     */
    public void show() {
        ((GameScene)scene).setPause(true);
        scene.attachChild(rateDialogView);
        scene.registerTouchArea(rateDialogView.getYesButton());
        scene.registerTouchArea(rateDialogView.getNoButton());
    }

    public void hide() {
        ((GameScene)scene).setPause(false);
        rateDialogView.setVisible(false);
        scene.detachChild(rateDialogView);
        scene.unregisterTouchArea(rateDialogView.getYesButton());
        scene.unregisterTouchArea(rateDialogView.getNoButton());
    }
}
