/*
 * Shows and hides a dialog view on its parent scene, and closes the dialog when its close zone is
 * tapped. show and hide mirror each other: each sets the scene's dialog flag, toggles the view's
 * visibility, attaches or detaches the view, and registers or unregisters the close button as a
 * touch area.
 */
package com.velnenix.escapemansion2.scenes.whatsnew;

import com.velnenix.escapemansion2.objects.DialogController;
import com.velnenix.escapemansion2.objects.DialogScene;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class WhatsNewDialogController extends DialogController {

    private Scene scene;

    private WhatsNewDialogView whatsNewDialogView;

    /**
     * Constructor
     * @param scene the parent scene, should implement DialogScene to attach View.
     * */
    public WhatsNewDialogController(CoreScene scene) {
        this.scene = scene;
        whatsNewDialogView = new WhatsNewDialogView(scene);
    }

    @Override
    public boolean processTap(Scene.ITouchArea touchArea, TouchEvent event) {
        boolean touch = false;
        // Hit-tests the event's coordinates against the close button directly. The touchArea
        // argument is not consulted.
        if (whatsNewDialogView.getCloseBtn().contains(event.getX(), event.getY())) {
            SoundsEnum.MENU_CLICK.play();
            hide();
            touch = true;
        }
        return touch;
    }

    /**
     * The parent must implement DialogScene, or the cast throws ClassCastException. Registering
     * the close button is what lets the scene route its taps here.
     */
    @Override
    public void show() {
        ((DialogScene) scene).setDialogShowed(true);
        whatsNewDialogView.setVisible(true);
        scene.attachChild(whatsNewDialogView);
        scene.registerTouchArea(whatsNewDialogView.getCloseBtn());
        super.show();
    }

    @Override
    public void hide() {
        ((DialogScene) scene).setDialogShowed(false);
        whatsNewDialogView.setVisible(false);
        scene.detachChild(whatsNewDialogView);
        scene.unregisterTouchArea(whatsNewDialogView.getCloseBtn());
        super.hide();
    }
}
