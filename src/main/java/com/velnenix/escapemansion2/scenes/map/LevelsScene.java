/*
 * Level-select screen that owns the level controller and a shop controller and decides which one
 * receives input. The constructor stores the game pack globally, calls the Saver loads, declares
 * resources, then builds the level controller through the overridable createLevelController and
 * finally the shop. Touches go to the level controller unless a dialog is shown, when they go to
 * currentController; the IPurchaseCallBack methods keep the money model and shop displays in step.
 */
package com.velnenix.escapemansion2.scenes.map;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.AbstractController;
import com.velnenix.escapemansion2.objects.DialogScene;
import com.velnenix.escapemansion2.objects.IScrollableScene;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.resources.scene_resources.LevelsSceneResources;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsPopup;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;
import com.velnenix.escapemansion2.scenes.mods.GamePack;
import com.velnenix.escapemansion2.scenes.shop.MainShopController;
import com.velnenix.escapemansion2.scenes.shop.command.IPurchaseCallBack;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.shop.panel.AbstractGoodsView;
import com.velnenix.escapemansion2.scenes.shop.panel.GameGoodsView;
import com.velnenix.escapemansion2.scenes.shop.panel.Panel;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.vo.Constants;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;
import org.anddev.andengine.input.touch.detector.SurfaceScrollDetector;

public class LevelsScene extends DialogScene implements IScrollableScene,
        IPurchaseCallBack, Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener,
        ScrollDetector.IScrollDetectorListener {


    /**
     * Receives taps while a dialog is shown; stays null until setShopView assigns the shop
     * controller.
     */
    private AbstractController currentController = null;

    protected GameModel gameModel;
    public LevelController levelController;
    private MainShopController shopController;
    private SurfaceScrollDetector mScrollDetector;

    public SurfaceScrollDetector getmScrollDetector() {
        return mScrollDetector;
    }

    public LevelsScene(IAndengineResourceManager resourceManager, GameModel gameModel, GamePack gamePack) {
        super(resourceManager);
        this.gameModel = gameModel;
        // Set before the Saver calls and before any view is built, because the level views and
        // controller read Constants state while they are created.
        Constants.currentGamePack = gamePack;
        Saver.loadLastLevel();
        Saver.loadLastLevelPlayed();

        LevelsSceneResources manager = new LevelsSceneResources(this.resourceManager);
        // Declared before createLevelController, since LevelView fetches texture regions by name
        // in its constructor.
        manager.declareResources();

        // Called from this constructor, so subclass overrides run before their own constructor
        // bodies; they only use gameModel, already set above.
        createLevelController();

        shopController = new MainShopController(gameModel, this);

        mScrollDetector = new SurfaceScrollDetector(this);
        this.setOnAreaTouchListener(this);
        this.setOnSceneTouchListener(this);

        achievementsPopup = new AchievementsPopup(this, 10000, getResourceManager());

    }

    public LevelsScene(IAndengineResourceManager resourceManager, GameModel gameModel) {
        this(resourceManager, gameModel, AvailableGamePacks.classic);
    }

    protected void createLevelController() {
        levelController = new LevelController(gameModel, this,
                new LevelView(this));
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {

        // Area touches are never consumed; all input is handled in onSceneTouchEvent.
        return false;
    }

    public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
        // While Constants.isIgnoreTouch is set, every touch is reported as consumed without
        // reaching any controller.
        if (!Constants.isIgnoreTouch) {
            // Когда показан диалог, касание сначала обрабатывает его контроллер
            if (isDialogShowed) {
                // Only the finger-up event is passed to the dialog's controller.
                if (pSceneTouchEvent.isActionUp()) {
                    if (currentController.processTap(null, pSceneTouchEvent)) {
                        return true;
                    }
                }
            } else {

                // Every event reaches the view so it can follow a drag; only the up event can
                // become a tap.
                levelController.onSceneTouchEvent(pScene, pSceneTouchEvent);
                levelController.isScrolling();
                if (pSceneTouchEvent.isActionUp()) {
                    // Если скролинг не запущен, то вполне возможно что
                    // произошел тап
                    if (!levelController.isScrolling()) {
                        if (levelController.processTap(null, pSceneTouchEvent)) {
                            return true;
                        }
                    } else {
                        // The release ends a drag, so instead of a tap the view's setWait is
                        // called.
                        levelController.setWait();
                    }
                }
                return false;

            }
            return false;
        }
        return true;

    }

    public void onScroll(final ScrollDetector pScollDetector, final TouchEvent pTouchEvent, final float pDistanceX, final float pDistanceY) {
        // Scrolling is ignored while a dialog covers the levels.
        if (!isDialogShowed) {
            levelController.onScroll(pScollDetector, pTouchEvent, pDistanceX, pDistanceY);
        }
    }

    // Методы для работы с магазином

    public void setShopView() {
        currentController = shopController;
        shopController.showShopView();
    }

    @Override
    public void showHelp(int goodId) {
    }

    @Override
    public void showHint(int goodId) {
    }

    @Override
    public void showAsPurchased(int goodId) {

        // Only the first shop panel is searched; the first view whose goods id matches is marked
        // purchased and the goods detail view is closed, and no match changes nothing.
        ArrayList<AbstractGoodsView> panelViews = ((Panel) shopController.getShopView()
                .getPanels().get(0)).getViews();

        for (int i = 0; i < panelViews.size(); i++) {
            AbstractGoodsView goodsView = panelViews.get(i);

            if (goodsView.getGoods().getId() == goodId) {
                ((GameGoodsView) goodsView).showPurchaseStatus();
                shopController.hideShopGoodsView();
                break;
            }
        }
    }

    public void takeMoney(float money) {
        // Charges the money model, then refreshes both the shop's and the goods view's money
        // displays.
        gameModel.getMoneyModel().buy(money);
        shopController.getShopView().getMoneyView().updateMoney();
        shopController.getShopView().getShopGoodsView().getMoneyView()
                .updateMoney();
    }

    @Override
    public void updateMoney(float money) {
        // Unlike takeMoney, only the shop's main money display is refreshed.
        gameModel.getMoneyModel().update(money);
        shopController.getShopView().getMoneyView().updateMoney();
    }

    @Override
    public boolean isCanBuy(Goods goods) {
        float currrentMoneyAmount = gameModel.getMoneyModel().getMoney();
        // Buyable only if not yet owned and affordable: a price of 100 with 100 money returns
        // true, with 99 money false.
        if (!goods.isPurchased() && (goods.getPrice() <= currrentMoneyAmount)) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public String getAnalyticsDestination() {
        return "Menu";
    }
}
