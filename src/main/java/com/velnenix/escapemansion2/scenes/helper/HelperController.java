/*
 * Connects a room's helper button to the shared cooldown model and to the view. The constructor
 * either shows the ready state or starts a poll. A tap on the button opens a confirm dialog, and
 * confirming passes the level, records the use and restarts the poll. The poll flips the view back
 * to ready once the cooldown reaches zero.
 */
package com.velnenix.escapemansion2.scenes.helper;

import com.velnenix.escapemansion2.objects.AbstractController;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class HelperController extends AbstractController {

    private final TopRoom room;
    private final GameScene scene;
    private final HelperModel model;
    private final HelperView view;

    public HelperController(TopRoom room) {
        this.room = room;
        scene = room.getMainScene();
        model = HelperModel.getInstance();
        view = new HelperView(scene);
        if (!model.isHelperReady()) {
            startUpdateHandler();
            view.setReady(false);
        } else {
            view.setReady(true);
        }
    }

    /**
     * Each 0.1 s tick shows the remaining time and re-arms the timer while the cooldown runs. Once
     * the helper is ready, it switches the view and stops re-arming, so the handler fires no more.
     */
    private void startUpdateHandler() {
        scene.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler timerHandler) {
                view.updateTimer(model.getTimeLeft());
                if (!model.isHelperReady()) {
                    timerHandler.reset();
                } else {
                    view.setReady(true);
                }
            }
        }));
    }

    @Override
    public boolean processTap(Scene.ITouchArea pTouchArea, TouchEvent pSceneTouchEvent) {
        // While the dialog is open, only its two buttons react; a tap anywhere else falls through
        // and returns false.
        if (view.isConfirmDialogOpen()) {
            if (view.getConfirmBtn().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                room.passLevel();
                model.useHelper();
                view.hideConfirmDialog();
                view.setReady(false);
                startUpdateHandler();
                return true;
            } else if (view.getCancelBtn().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                view.hideConfirmDialog();
                return true;
            }
        } else {
            if (view.getUseBtn().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                // The dialog opens only when the helper is ready and the room's door is still
                // closed.
                if (model.isHelperReady() && !room.isDoorOpen()) {
                    view.showConfirmDialog();
                    return true;
                }
            }
        }
        return false;
    }
}
