/*
 * Builds and runs the main menu scene: a background with three invisible tap areas under rotated
 * label sprites, corner buttons for achievements, gifts, rate and share, and one controller per
 * sub-screen (shop, achievements, bonus, mode select, invite). The constructor declares resources,
 * then loadMenu creates every object and controller, then initMenuItems attaches them and runs the
 * startup checks for the what's-new popup, bonus, achievement glow and rate/share glow.
 * currentController records which sub-screen is open; area touches open sub-screens, while scene
 * touches, scrolls and taps are passed to that controller while a dialog is shown. The scene also
 * serves as the shop's purchase callback, charging the money model and refreshing the shop's money
 * views.
 */
package com.velnenix.escapemansion2.scenes.map;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.AbstractController;
import com.velnenix.escapemansion2.objects.DialogScene;
import com.velnenix.escapemansion2.objects.GlowingBtn;
import com.velnenix.escapemansion2.objects.IScrollableScene;
import com.velnenix.escapemansion2.objects.Label;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.resources.scene_resources.MenuSceneResources;
import com.velnenix.escapemansion2.scenes.achievements.Achievement;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsController;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsPopup;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;
import com.velnenix.escapemansion2.scenes.achievements.utils.FirstLaunchElapsedTime;
import com.velnenix.escapemansion2.scenes.bonus.BonusController;
import com.velnenix.escapemansion2.scenes.facebookInvite.FacebookInviteController;
import com.velnenix.escapemansion2.scenes.modeselect.ModeSelectController;
import com.velnenix.escapemansion2.scenes.shop.MainShopController;
import com.velnenix.escapemansion2.scenes.shop.command.IPurchaseCallBack;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.shop.panel.AbstractGoodsView;
import com.velnenix.escapemansion2.scenes.shop.panel.GameGoodsView;
import com.velnenix.escapemansion2.scenes.shop.panel.Panel;
import com.velnenix.escapemansion2.scenes.whatsnew.WhatsNewDialogController;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.utils.TapDetector;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.ColorInitializer;
import org.anddev.andengine.entity.particle.initializer.RotationInitializer;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ScrollDetector;
import org.anddev.andengine.input.touch.detector.SurfaceScrollDetector;
import org.anddev.andengine.util.Callback;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.VerticalAlign;

/**
 * Registers itself as its own area-touch, scene-touch, scroll and tap listener, so all menu input
 * arrives through the methods below.
 */
public class MenuScene extends DialogScene implements IScrollableScene,IPurchaseCallBack,TapDetector.ITapDetectorListener, Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener, ScrollDetector.IScrollDetectorListener {
    private StageSprite background;
    /**
     * Play, shop and exit are UnseenButton tap areas; the visible captions are the separate label
     * sprites placed at the same positions.
     */
    private UnseenButton playButton;
    private UnseenButton shopButton;
    private UnseenButton exitButton;

    private StageSprite playText;
    private StageSprite shopText;
    private StageSprite exitText;

    private GlowingBtn achievementsButton;
    private StageSprite giftsButton;

    /**
     * Stays null until some sub-screen opens; onScroll, onSceneTouchEvent and onTap pick the
     * receiver by comparing this reference with each controller field.
     */
    private AbstractController currentController = null;
    private ModeSelectController modeSelectController;
    private MainShopController shopController;
    private AchievementsController achievementsController;
    private BonusController bonusController;
    private FacebookInviteController facebookInviteController;

    private StageSprite achievsBtnBadge;
    /**
     * Recounted from the achievements model by achievementsCheck; onAreaTouched reads it to decide
     * whether to mark achievements as observed.
     */
    private int unlockedAchievsNumber;
    /**
     * Read once in loadMenu and set false on the first achievements open, so only that first open
     * scrolls to new entries.
     */
    private boolean containsNewAchievs;
    private GameModel gameModel;
    private GlowingBtn rateButton;
    private GlowingBtn shareButton;

    private TapDetector tapDetector;
    private SurfaceScrollDetector mScrollDetector;

    public MenuScene(IAndengineResourceManager resourceManager, GameModel gameModel) {
        super(resourceManager);
        // Resources must be declared before loadMenu, because loadMenu looks up every texture
        // region by name.
        MenuSceneResources resources = new MenuSceneResources(this.resourceManager);
        resources.declareResources();

        this.gameModel = gameModel;
        loadMenu();
        initMenuItems();

        // The popup is created after the menu is built and before the rate unlock below, which
        // passes getAchievementsPopUp() to the manager.
        achievementsPopup = new AchievementsPopup(this, 10000, getResourceManager());
        // The rate achievement is unlocked only when the rated flag is already set and the network
        // is available; otherwise nothing happens here.
        if (Constants.isRated && Constants.defaultContext.isNetworkAvailable()) {//RATE_ACHIEVEMENT
            AchievementsManager.getInstance().unlockAchievement(AchievementsType.RATE_ACHIEVEMENT, getAchievementsPopUp());
        }
    }

    public AbstractController getCurrentController() {
        return currentController;
    }

    public void setCurrentController(AbstractController currentController) {
        this.currentController = currentController;
    }

    @Override
    public SurfaceScrollDetector getmScrollDetector() {
        return mScrollDetector;
    }

    public void setmScrollDetector(SurfaceScrollDetector mScrollDetector) {
        this.mScrollDetector = mScrollDetector;
    }

    @Override
    public void showHelp(int goodsID) {

    }

    @Override
    public void showHint(int goodsID) {
    }


    /**
     * Searches only the views of the first shop panel; the first view whose goods id matches is
     * marked purchased and the shop's goods view is hidden. If no id matches, nothing changes.
     */
    @Override
    public void showAsPurchased(int goodsID) {
        ArrayList<AbstractGoodsView> views = ((Panel) shopController.getShopView().getPanels().get(0)).getViews();
        for (int i = 0; i < views.size(); i++) {
            AbstractGoodsView view = views.get(i);
            if (view.getGoods().getId() == goodsID) {
                ((GameGoodsView) view).showPurchaseStatus();
                shopController.hideShopGoodsView();
                break;
            }
        }

    }

    /**
     * Deducts the price through the money model, then refreshes both money displays: the main shop
     * view and the goods view inside it.
     */
    @Override
    public void takeMoney(float price) {
        gameModel.getMoneyModel().buy(price);
        shopController.getShopView().getMoneyView().updateMoney();
        shopController.getShopView()
                .getShopGoodsView()
                .getMoneyView()
                .updateMoney();
    }

    @Override
    public void updateMoney(float sum) {
        // Updates the money model but refreshes only the main shop view's money display, not the
        // goods view.
        gameModel.getMoneyModel().update(sum);
        shopController.getShopView().getMoneyView().updateMoney();
    }

    @Override
    public boolean isCanBuy(Goods goods) {
        float money = gameModel.getMoneyModel().getMoney();

        return !goods.isPurchased() && goods.getPrice() <= money;
    }

    @Override
    public void onScroll(ScrollDetector scrollDetector, TouchEvent touchEvent, float pDistanceX, float pDistanceY) {
        if (currentController != null) {
            if (currentController == achievementsController) {
                achievementsController.onScroll(scrollDetector, touchEvent, pDistanceX, pDistanceY);
            } else if (currentController == facebookInviteController) {
                facebookInviteController.onScroll(scrollDetector, touchEvent, pDistanceX, pDistanceY);
            }
        }
    }

    private void loadMenu() {
        Log.i(getClass().getName(), "LoadMenu");
        // Sounds are stopped and unloaded before the menu objects are created.
        SoundsEnum.stopAndUnloadSounds();
        SoundsEnum.unloadBaseSounds();

        // Coordinates are in a 480 by 800 stage; the background covers all of it and is the parent
        // of the label sprites.
        background = new StageSprite(
                0, 0, 480, 800,
                resourceManager.getTextureRegion("MenuBack"),
                getZIndex());

        // The three tap areas are stacked down the left side at y 343, 426 and 510, each 198 by
        // 87.
        playButton = new UnseenButton(60, 343, 198, 87,
                getZIndex());
        shopButton = new UnseenButton(60, 426, 198, 87,
                getZIndex());
        exitButton = new UnseenButton(60, 510, 198, 87,
                getZIndex());

        registerTouchArea(playButton);
        registerTouchArea(shopButton);
        registerTouchArea(exitButton);

        playText = new StageSprite(60, 343, 215, 107,
                resourceManager.getTextureRegion("LabelPlay"),
                getZIndex());
        // Each caption is tilted by -15 degrees; attaching the captions to the background makes
        // them draw and move with it.
        playText.setRotation(-15);
        shopText = new StageSprite(67, 426, 215, 107,
                resourceManager.getTextureRegion("LabelShop"),
                getZIndex());
        shopText.setRotation(-15);
        exitText = new StageSprite(66, 510, 215, 107,
                resourceManager.getTextureRegion("LabelExit"),
                getZIndex());
        exitText.setRotation(-15);

        background.attachChild(playText);
        background.attachChild(shopText);
        background.attachChild(exitText);

        achievementsButton = new GlowingBtn(310, 648,
                resourceManager.getTextureRegion("ProgressBtn"),
                resourceManager.getTextureRegion("MenuBtnGlow"),
                getZIndex());
        giftsButton = new StageSprite(390, 648, 80, 80,
                resourceManager.getTextureRegion("GiftsBtn"),
                getZIndex());

        rateButton = new GlowingBtn(310, 10,
                resourceManager.getTextureRegion("RateBtn"),
                resourceManager.getTextureRegion("MenuBtnGlow"),
                resourceManager.getTextureRegion("Reward20"),
                getZIndex());
        shareButton = new GlowingBtn(390, 10,
                resourceManager.getTextureRegion("ShareBtn"),
                resourceManager.getTextureRegion("MenuBtnGlow"),
                resourceManager.getTextureRegion("Reward20"),
                getZIndex());
        // Must run after both rate and share buttons exist, because it sets the reward mark on
        // each.
        rewardsCheck();

        registerTouchArea(achievementsButton);
        registerTouchArea(giftsButton);
        registerTouchArea(rateButton);
        registerTouchArea(shareButton);

        // Every controller receives this scene so it can read and set the dialog state and call
        // back into the menu.
        shopController = new MainShopController(gameModel, this);
        achievementsController = new AchievementsController(this, gameModel);
        bonusController = new BonusController(gameModel, this);
        modeSelectController = new ModeSelectController(gameModel, this);
        facebookInviteController = new FacebookInviteController(this, gameModel, Constants.defaultContext.getFacebookHelper());

        mScrollDetector = new SurfaceScrollDetector(this);
        tapDetector = new TapDetector(this);
        setOnAreaTouchListener(this);
        setOnSceneTouchListener(this);

        // Read after achievementsController exists; the same value decides whether the badge
        // starts visible.
        containsNewAchievs = achievementsController.containsNewAchievs();

        // Positioned relative to the achievements button, which becomes its parent in
        // initMenuItems, one z step above the button.
        achievsBtnBadge = new StageSprite(-6, -10, 74, 37,
                resourceManager.getTextureRegion("AchievementNewBadgeLarge"),
                getZIndex() + 1);
        // The label is created with "3" and then immediately set to the model's count of new
        // achievements.
        Label achievsBtnBadgeText = new Label(17, 18, FontsEnum.BOOK_ANTIQUA_BALD_WHITE_18, "3", HorizontalAlign.CENTER, VerticalAlign.CENTER, 1);
        achievsBtnBadgeText.setColor(251f / 255f, 241f / 255f, 223f / 255f);
        achievsBtnBadgeText.setText("" + AchievementsManager.getInstance().getAchievementModel().getNewAchievsNumber());
        achievsBtnBadge.setVisible(containsNewAchievs);

        achievsBtnBadge.attachChild(achievsBtnBadgeText);

        // Each time the achievements manager invokes its callback, the glow check reruns so newly
        // unlocked achievements can light the button.
        AchievementsManager.getInstance().setCallback(new Callback() {
            @Override
            public void onCallback(Object o) {
                achievementsCheck();
            }
        });
    }

    private void initMenuItems() {
        Log.i(getClass().getName(), "InitMenu");

        // The background is attached first so the buttons attached after it are drawn above it.
        attachChild(background);

        attachChild(playButton);
        attachChild(shopButton);
        attachChild(exitButton);

        attachChild(achievementsButton);
        achievementsButton.attachChild(achievsBtnBadge);
        attachChild(giftsButton);

        attachChild(rateButton);
        attachChild(shareButton);

        // The checks run only after everything is attached. bonusCheck comes after whatsNewCheck
        // so that its hide callback captures the what's-new controller, if one was opened, and
        // restores it.
        whatsNewCheck();
        bonusCheck();
        achievementsCheck();
        shareAndRateCheck();
    }

    private void berryKingCheck() {

    }

    private void escapeSagaCheck() {

    }

    private void whatsNewCheck() {
        // Loads the stored version into Constants.LAST_APP_VERSION before comparing it with the
        // installed versionCode.
        Saver.loadLastAppVersion();

        // Falls back to 1 when the package lookup throws, in which case the comparison below uses
        // 1.
        int currentVersion = 1;
        try {
            PackageInfo pinfo = Constants.defaultContext.getPackageManager().getPackageInfo(Constants.defaultContext.getPackageName(), 0);
            currentVersion = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        // A fresh start, with no stored version and no completed levels, adopts the current
        // version so no what's-new popup appears on first launch.
        if (Constants.LAST_APP_VERSION == 0 && Constants.COMPLETED_LEVELS == 0) {
            Constants.LAST_APP_VERSION = currentVersion;
        }
        // Example: stored version 5, installed 7 and the popup flag on, so the dialog is shown;
        // stored 7 against installed 7 shows nothing.
        if (Constants.SHOW_WHATS_NEW_POPUP && Constants.LAST_APP_VERSION < currentVersion) {
            currentController = new WhatsNewDialogController(this);
            ((WhatsNewDialogController) currentController).show();
        }
        // The installed version is stored whether or not the popup was shown, so it appears at
        // most once per upgrade.
        Constants.LAST_APP_VERSION = currentVersion;
        Saver.saveLastAppVersion();
    }

    public void bonusCheck() {
        // Opens only a ready bonus that is not already showing; otherwise the current controller
        // is left unchanged.
        if (bonusController.isBonusReady() && !bonusController.isActive()) {
            bonusController.setOnHideCallback(new Callback() {
                // The controller and dialog state are captured when the callback is created, so
                // hiding the bonus restores what was open before it.
                final AbstractController controller = currentController;
                final boolean dialogShown = isDialogShowed;

                @Override
                public void onCallback(Object o) {
                    currentController = controller;
                    setDialogShowed(dialogShown);
                }
            });
            currentController = bonusController;
            bonusController.show();
        }
    }

    public void achievementsCheck() {
        // The count restarts at zero on each call so repeated calls through the manager callback
        // do not add up.
        unlockedAchievsNumber = 0;
        for (Achievement achiev : gameModel.getAchievementsModel().getAchievements()) {
            if (achiev.isUnloked()) {
                unlockedAchievsNumber++;
            }
        }
        // This only turns the glow on; it is switched off in onAreaTouched when the achievements
        // button is pressed.
        if (unlockedAchievsNumber > 0 && !Constants.isAchievsObserved) {
            achievementsButton.enableGlow(true);
        }
    }

    private void shareAndRateCheck() {
        // Glow is considered only after more than two hours since first launch.
        Random random = new Random();
        //EnableGlow for buttons rate and share
        if (FirstLaunchElapsedTime.getTimeInHours() > 2) {
            // 3 means no glow. Only 1 (rate) and 2 (share) light a button, so picking 0 leaves
            // both unlit.
            int position = 3;
            if (!Constants.isRated && !Constants.isShared && !Constants.isFacebookConnected) {
                // With nothing done yet, nextInt(3) picks 0, 1 or 2 with equal chance, so each
                // button glows about one time in three.
                position = random.nextInt(3);
            } else if (Constants.isShared == false && Constants.isRated == false) {
                position = random.nextBoolean() ? 1 : 2;
            } else if (Constants.isShared == false && Constants.isFacebookConnected == false) {
                position = random.nextBoolean() ? 0 : 2;
            } else if (Constants.isRated == false && Constants.isFacebookConnected == false) {
                position = random.nextBoolean() ? 0 : 1;
            } else if (Constants.isShared == false) {
                position = 2;
            } else if (Constants.isRated == false) {
                position = 1;
            } else if (Constants.isFacebookConnected == false) {
                position = 0;
            }

            // When every flag is true, position stays 3 and neither button glows.
            switch (position) {
                case 1 : {rateButton.enableGlow(true); break;}
                case 2 : {shareButton.enableGlow(true); break;}
            }
        }
    }

    @Override
    public String getAnalyticsDestination() {
        return "Menu";
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Touches are handled only when not globally ignored, on action down, and while no dialog
        // is open, so a sub-screen blocks the menu buttons beneath it.
        if (!Constants.isIgnoreTouch) {
            try {
                if (pSceneTouchEvent.isActionDown() && !isDialogShowed) {
                    if (playButton.equals(pTouchArea)) {
                        SoundsEnum.POP_UP_OPEN.play();
                        // The current controller is set before show() so later scroll, scene-touch
                        // and tap input reaches the screen just opened.
                        currentController = modeSelectController;
                        modeSelectController.show();
                        return true;
                    }

                    if (shopButton.equals(pTouchArea)) {
                        SoundsEnum.POP_UP_OPEN.play();
                        currentController = shopController;
                        shopController.showShopView();
                        return true;
                    }

                    if (exitButton.equals(pTouchArea)) {
                        SoundsEnum.MENU_CLICK.play();
                        // Opens a game dialog through the context with the id 228; the menu does
                        // not change currentController for it.
                        Constants.defaultContext.showGameDialog(228);
                        return true;
                    }

                    if (achievementsButton.equals(pTouchArea)) {
                        SoundsEnum.POP_UP_OPEN.play();
                        achievementsButton.enableGlow(false);
                        // The observed flag is saved only once, the first time the button is
                        // pressed with unlocked achievements present.
                        if (unlockedAchievsNumber > 0 && !Constants.isAchievsObserved) {
                            Constants.isAchievsObserved = true;
                            Saver.saveIsAchievsObserved();
                        }
                        currentController = achievementsController;
                        // When there are new achievements the view is also scrolled down to them;
                        // clearing the flag and hiding the badge afterwards stops later opens from
                        // scrolling.
                        achievementsController.showView(containsNewAchievs);
                        if (containsNewAchievs) {
                            achievementsController.scrollDownToNewAchievs();
                        }
                        containsNewAchievs = false;
                        achievsBtnBadge.setVisible(false);
                        return true;
                    }

                    if (giftsButton.equals(pTouchArea)) {
                        SoundsEnum.POP_UP_OPEN.play();
                        currentController = bonusController;
                        bonusController.show();
                        return true;
                    }

                    if (rateButton.equals((pTouchArea))) {
                        // The glow is removed before leaving for the rating flow; rewardsCheck
                        // then redraws both reward marks from the current flags.
                        rateButton.enableGlow(false);
                        Constants.defaultContext.rankMyApp();
                        rewardsCheck();
                        return true;
                    }

                    if (shareButton.equals(pTouchArea)) {
                        shareButton.enableGlow(false);
                        Constants.defaultContext.shareWithSms();
                        rewardsCheck();
                        return true;
                    }
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        try {
            // Every scene touch is fed to the tap detector first, whether or not a dialog is open,
            // so onTap can fire.
            tapDetector.onSceneTouchEvent(pScene, pSceneTouchEvent);

            // While a dialog is open, raw touches go only to the achievements or invite controller
            // when one of them is current.
            if (isDialogShowed && currentController != null) {
                if (currentController == achievementsController) {
                    achievementsController.onSceneTouchEvent(pScene, pSceneTouchEvent);
                } else if (currentController == facebookInviteController) {
                    facebookInviteController.onSceneTouchEvent(pScene, pSceneTouchEvent);
                }
            }
        } catch (Exception e) {
        }

        // Always returns false, whether or not a controller handled the event.
        return false;
    }

    public MainShopController getShopController() {
        return shopController;
    }

    public void rewardsCheck() {
        // A reward mark shows on share while the shared flag is false, and on rate while the rated
        // flag is false.
        shareButton.enableReward(!Constants.isShared);
        rateButton.enableReward(!Constants.isRated);
    }

    public void hideFacebookBtn() {
    }

    @Override
    public void onTap(TapDetector pTapDetector, TouchEvent pTouchEvent) {
        // Assumes currentController is set whenever a dialog is shown; the tap is passed on with a
        // null detector argument.
        if (isDialogShowed) {
            currentController.processTap(null, pTouchEvent);
        }
    }

    private void showSnow() {
        // The emitter rectangle is centered at x 240, just above the top edge, and spans the 480
        // stage width; all values are scaled through StagePosition.
        RectangleParticleEmitter particleEmitter = new RectangleParticleEmitter(
                StagePosition.applyH(240), StagePosition.applyV(-10),
                StagePosition.applyH(480), StagePosition.applyV(5));

        // Emits between 100 and 200 particles per second, with at most 360 alive at once.
        final ParticleSystem particleSystem = new ParticleSystem(particleEmitter, 100, 200, 360, resourceManager.getTextureRegion("SnowParticle"));
        particleSystem.setZIndex(1000);
        particleSystem.addParticleInitializer(new ColorInitializer(1, 1, 1));
        // The source-alpha and one blend makes the particles add their light to what lies beneath
        // them.
        particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
        // Only vertical velocity is set, 100 to 250 scaled units per second, so flakes fall
        // straight down.
        particleSystem.addParticleInitializer(new VelocityInitializer(0, 0, StagePosition.applyV(100), StagePosition.applyV(250)));
        particleSystem.addParticleInitializer(new RotationInitializer(0.0f, 360.0f));
        // Each particle grows from scale 1 to 1.2 over its first 5 seconds and is removed after 3
        // to 7 seconds.
        particleSystem.addParticleModifier(new ScaleModifier(1, 1.2f, 0, 5));
        particleSystem.addParticleModifier(new ExpireModifier(3, 7));
        attachChild(particleSystem);
        // The z index of 1000 takes effect only after sortChildren, which moves the particle
        // system above the menu objects.
        sortChildren();
    }
}
