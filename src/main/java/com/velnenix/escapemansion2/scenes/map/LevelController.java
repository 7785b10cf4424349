/*
 * Routes input on the level-select screen to its LevelView: touches and scroll deltas pass
 * straight through, and a finished tap is tested against the home button, the shop button and then
 * each level button in order. A level tap starts the game only for levels below
 * Constants.AVAILABLE_LEVELS, storing the global level index before switching screens.
 */
package com.velnenix.escapemansion2.scenes.map;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.AbstractController;
import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;

public class LevelController extends AbstractController {
    private GameModel gameModel;
    private LevelView levelView;
    private CoreScene scene;

    public LevelController(GameModel gameModel, CoreScene scene,
                           LevelView levelView) {
        super();
        this.levelView = levelView;
        // Scrolls before the view is attached to the scene; for views with isScrollAvailable false
        // this does nothing.
        levelView.scrollDownToCurrentLevel();
        scene.attachChild(levelView);
        this.scene = scene;
    }

    public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
        return levelView.onSceneTouchEvent(pScene, pSceneTouchEvent);
    }

    public void onScroll(final ScrollDetector pScollDetector, final TouchEvent pTouchEvent, final float pDistanceX, final float pDistanceY) {
        levelView.onScroll(pScollDetector, pTouchEvent, pDistanceX, pDistanceY);
    }

    @Override
    public boolean processTap(final Scene.ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent) {

        if (levelView.getHomeButton().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
            Constants.sceneManager.setMainMenuScreen();
        } else if (levelView.getShopButton().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
            SoundsEnum.MENU_CLICK.play();
            // Assumes the owning scene is a LevelsScene; the three scenes in this package pass
            // themselves.
            LevelsScene levelsScene = (LevelsScene) scene;
            levelsScene.setShopView();
        } else {
            for (int i = 0; i < levelView.getLevelButtons().size(); i++) {
                if (levelView.getLevelButtons().get(i).contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    return processLevelButtonClick(i);
                }
            }
            // False tells LevelsScene that the tap was not handled.
            return false;
        }
        return true;

    }

    protected boolean processLevelButtonClick(int i) {
        boolean result = false;
        if (i <= (Constants.AVAILABLE_LEVELS.intValue() - 1)) {
            // Button indexes are per pack, so the pack's offset maps button i to a global level:
            // with offset k, the fifth button (i = 4) sets k + 4.
            Constants.CURRENT_LEVEL = Constants.currentGamePack.getStagesIndexOffset() + i;
            Constants.sceneManager.setGameScreen();
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public boolean isScrolling() {
        return levelView.isScrolling();
    }

    public void setWait() {
        levelView.setWait();
    }
}
