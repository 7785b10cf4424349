/*
 * Shows and hides the pause overlay over a game scene and handles its two buttons. The view is
 * created once, attached hidden at z-index 20000, and toggled only by visibility. Showing stops
 * scene updates and sets the scene's pause flag, and hiding restores both. The scene must be a
 * GameScene, because both methods cast it.
 */
package com.velnenix.escapemansion2.scenes.pause;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.AbstractController;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class PauseController extends AbstractController {
    private PauseView pauseView;
    private Scene scene;
    private int pauseZIndex = 20000;

    public PauseController(GameModel gameModel, CoreScene scene) {
        this.scene = scene;
        pauseView = new PauseView(gameModel, scene);
        pauseView.setZIndex(pauseZIndex);
        scene.attachChild(pauseView);
        pauseView.setVisible(false);
    }

    public void showPauseView() {
        scene.setIgnoreUpdate(true);
        ((GameScene) scene).setPause(true);
        // Re-sorts children by z-index so the overlay, at 20000, draws above the scene's other
        // children.
        scene.sortChildren();
        pauseView.setVisible(true);
        // Touch areas are registered on the engine's update thread, not the caller's, so the
        // scene's touch list changes between updates.
        Constants.defaultContext.getEngine().runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                pauseView.registerTouch();
            }
        });

    }

    public void hidePauseView() {
        scene.setIgnoreUpdate(false);
        ((GameScene) scene).setPause(false);
        pauseView.setVisible(false);
        Constants.defaultContext.getEngine().runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                pauseView.unregisterTouch();
            }
        });

    }

    @Override
    public boolean processTap(Scene.ITouchArea pTouchArea, TouchEvent touchEvent) {
        if (pauseView.getResumeButton().contains(touchEvent.getX(), touchEvent.getY())) {
            SoundsEnum.POP_UP_CLOSE.play();
            hidePauseView();
        } else if (pauseView.getMenuButton().contains(touchEvent.getX(), touchEvent.getY())) {
            // Scene updates are turned back on before switching to the main menu.
            scene.setIgnoreUpdate(false);
            Constants.sceneManager.setMainMenuScreen();
        } else {
            return false;
        }
        return true;
    }
}
