/*
 * Builds the pause dialog: a background panel whose children are the resume and menu buttons. It
 * also provides methods to add those buttons to, or remove them from, the scene's touch areas. The
 * buttons receive touches only while registered, which the controller does on show and undoes on
 * hide.
 */
package com.velnenix.escapemansion2.scenes.pause;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.AbstractView;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.CoreScene;

import org.anddev.andengine.entity.scene.Scene;

public class PauseView extends AbstractView {

    private StageSprite background;
    private StageSprite resumeButton;
    private StageSprite menuButton;
    private Scene scene;

    public StageSprite getResumeButton() {
        return resumeButton;
    }

    public StageSprite getMenuButton() {
        return menuButton;
    }

    public PauseView(GameModel gameModel, CoreScene scene) {
        super(gameModel, scene.getZIndex());
        IAndengineResourceManager rm = scene.getResourceManager();
        this.scene = scene;
        background = new StageSprite(38, 235, 412, 329, rm.getTextureRegion("PauseDialog"), scene.getZIndex());
        this.attachChild(background);

        // The button is attached to the background, so 71,87 is relative to the panel at 38,235,
        // not to the screen.
        resumeButton = new StageSprite(71, 87, 271, 60, rm.getTextureRegion("LabelResume"), scene.getZIndex());
        background.attachChild(resumeButton);

        menuButton = new StageSprite(71, 198, 271, 60, rm.getTextureRegion("LabelMenu"), scene.getZIndex());
        background.attachChild(menuButton);
    }

    /**
     * The controller calls this on the engine's update thread. Calling it twice without
     * unregistering adds the buttons again.
     */
    public void registerTouch() {
        scene.registerTouchArea(resumeButton);
        scene.registerTouchArea(menuButton);
    }

    public void unregisterTouch() {
        scene.unregisterTouchArea(resumeButton);
        scene.unregisterTouchArea(menuButton);
    }
}
