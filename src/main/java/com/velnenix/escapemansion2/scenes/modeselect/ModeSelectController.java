/*
 * Routes taps on the game-mode dialog to the matching screen. The constructor builds a
 * ModeSelectView on the given scene. show attaches that view and sets the scene's dialog flag, and
 * hide reverses both. processTap tests the tap point against the view's sprites, hides the dialog,
 * then asks the global scene manager for the next screen. The scene must be a MenuScene, because
 * show and hide cast it to one.
 */
package com.velnenix.escapemansion2.scenes.modeselect;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.DialogController;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.map.MenuScene;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class ModeSelectController extends DialogController {
    private ModeSelectModel modeSelectModel;
    private ModeSelectView modeSelectView;
    private CoreScene scene;

	public ModeSelectController(GameModel gameModel, final CoreScene scene) {
        this.scene = scene;
        modeSelectView = new ModeSelectView(scene, gameModel);
    }

    @Override
    public boolean processTap(final Scene.ITouchArea pSceneTouchEvent, final TouchEvent pSceneTouchEvent1) {
        if(modeSelectView.getCloseButton().contains(pSceneTouchEvent1.getX(), pSceneTouchEvent1.getY())) {
            SoundsEnum.POP_UP_CLOSE.play();
            hide();
        } else if (modeSelectView.getClassicModeLabel().contains(pSceneTouchEvent1.getX(), pSceneTouchEvent1.getY())) {
            hide();
            Constants.sceneManager.setLevelsScreen();
        } else if (modeSelectView.getTutorialModeLabel().contains(pSceneTouchEvent1.getX(), pSceneTouchEvent1.getY())) {
            hide();
            // Tutorial mode skips the level list and starts play directly. The current level is
            // set to the pack's index offset, which is its first stage, before the game screen
            // loads.
            Constants.currentGamePack = AvailableGamePacks.tutorial;
            Constants.CURRENT_LEVEL = Constants.currentGamePack.getStagesIndexOffset();
            Constants.sceneManager.setGameScreen();
        } else if (modeSelectView.getHalloweenModeButton().contains(pSceneTouchEvent1.getX(), pSceneTouchEvent1.getY())) {
            hide();
            Constants.sceneManager.setHalloweenLevelsScreen();
        } else if (modeSelectView.getChristmasModeButton().contains(pSceneTouchEvent1.getX(), pSceneTouchEvent1.getY())) {
            hide();
            Constants.sceneManager.setChristmasLevelScreen();
        } else {
            return false;
        }
        return true;
    }

    @Override
	public void show() {
		((MenuScene) scene).setDialogShowed(true);
	    scene.attachChild(modeSelectView);
        super.show();
	}
	
	@Override
	public void hide() {
		((MenuScene) scene).setDialogShowed(false);
		scene.detachChild(modeSelectView);
        super.hide();
	}
	
}
