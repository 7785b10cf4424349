/*
 * Base stage room: builds one level's screen, routes its touches, and runs its in-level shop and
 * achievement checks. The constructor calls initRoom to create the level shop model and
 * ShopController, a full-screen touch area, the time-achievement timer and the ad countdown. It
 * then refreshes the inventory and interface, creates a helper when the level is far enough in,
 * and calls runRoom to attach buttons and the shop view. Only after that does it register the room
 * as the scene's area and scene touch listener. Every texture loaded through getSkin or
 * getTiledSkin is recorded in clearList so unloadTextures can free it.
 */
package com.velnenix.escapemansion2.scenes;

import android.graphics.PointF;
import android.os.AsyncTask;
import android.util.Log;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.Door;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.achievements.Achievement;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsPopup;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsType;
import com.velnenix.escapemansion2.scenes.achievements.TapAchievement;
import com.velnenix.escapemansion2.scenes.achievements.TimeAchievement;
import com.velnenix.escapemansion2.scenes.achievements.utils.FirstLaunchElapsedTime;
import com.velnenix.escapemansion2.scenes.facebookInvite.FacebookInviteController;
import com.velnenix.escapemansion2.scenes.helper.HelperController;
import com.velnenix.escapemansion2.scenes.shop.ShopController;
import com.velnenix.escapemansion2.scenes.shop.command.IPurchaseCallBack;
import com.velnenix.escapemansion2.scenes.shop.goods.AdviceGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.GoodsView;
import com.velnenix.escapemansion2.scenes.shop.goods.HintGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.MasterGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.PackGoods;
import com.velnenix.escapemansion2.scenes.shop.panel.AbstractGoodsView;
import com.velnenix.escapemansion2.scenes.shop.panel.GameGoodsView;
import com.velnenix.escapemansion2.scenes.shop.panel.Panel;
import com.velnenix.escapemansion2.scenes.shop.utils.PurchaseInfo;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;
import com.velnenix.escapemansion2.vo.factories.TextureFactory;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class TopRoom implements GameScenes, IPurchaseCallBack, Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener
{
    /**
     * Field initializers run before the constructor body, so this is fixed at the level current
     * when the room is built: CURRENT_LEVEL 4 gives "5", which gives texture paths like
     * "stage5/door.png" and the hint row used in initRoom.
     */
    protected String stageName = Integer.toString(Constants.CURRENT_LEVEL + 1);
    /**
     * getClass() is resolved at runtime, so this holds the concrete room's class name.
     */
    protected String TAG = getClass().getSimpleName();

    protected IAndengineResourceManager resourceManager;
    /**
     * Collects every texture obtained through getSkin, getTiledSkin or addTextureToClearList;
     * unloadTextures frees them and then empties the list.
     */
    protected ArrayList<ITexture> clearList;
    /**
     * Buttons in this list when runRoom runs are attached and registered for touch by showRoom.
     */
    protected ArrayList<UnseenButton> buttons;

    protected GameModel gameModel;
    /**
     * Drawing-order counter handed out by getDepth.
     */
    private int depth;
    protected int currentViewIndex;
    protected GameScene mainScene;
    protected ShopController shopController;
    private StageSprite homeButton;
    protected Door door;
    protected StageSprite artifact;
    protected StageSprite artifactCollector;
    protected boolean isLevelComplete ;
    protected boolean isWheelOpened;
    protected boolean isOpenAll;
    protected boolean isLastStage;
    protected boolean isStageFinish;
    private   boolean isRoomLoaded;
    private   HelperController helperController;
    protected String code;
    protected String clickedData;
    protected boolean isMissionsBanner;
    protected float wheelOpenBorderX;
    private   StageSprite background;
    protected String defaultBackName;


    /**
     * Order matters: initRoom must create shopController before runRoom, because showRoom reads
     * its level shop view. The touch listeners are set last, once the room is built.
     */
    public TopRoom(GameScene scene)
    {
        this.resourceManager = scene.getResourceManager();
        this.clearList = new ArrayList<>();
        this.buttons = new ArrayList<>();
        this.gameModel = scene.getGameModel();
        depth = 0;
        currentViewIndex = 0;
        mainScene = scene;
        isLevelComplete = false;
        this.isRoomLoaded = false;
        isLastStage = false;
        isStageFinish = false;
        isMissionsBanner = false;
        isWheelOpened = false;
        isOpenAll = false;
        // Scaled horizontal offset through StagePosition, the same scaling used for the artifact
        // case point.
        wheelOpenBorderX = StagePosition.applyH(-190);
        clickedData = "";
        code = "";
        defaultBackName = "stage_back.jpg";
        initRoom();
        mainScene.refineInventory();
        mainScene.setInterface();
        // The helper exists only from the pack's helper start stage on; elsewhere it stays null,
        // and onAreaTouched checks for null before using it.
        if (Constants.CurrentLevel() >= Constants.currentGamePack.getHelperFirstStageIndex()) {
            this.helperController = new HelperController( this );
        }
        runRoom();
        mainScene.setOnAreaTouchListener( this );
        mainScene.setOnSceneTouchListener( this );
    }

    public GameModel getGameModel()
    {
        return gameModel;
    }

    public ShopController getShopController()
    {
        return shopController;
    }

    public GameScene getMainScene()
    {
        return mainScene;
    }

    public void setMainScene(GameScene mainScene)
    {
        this.mainScene = mainScene;
    }


    public void setStageFinish(boolean stageFinish)
    {
        isStageFinish = stageFinish;
    }

    /**
     * Exact match: with code "123", only clickedData "123" calls openDoors(true), which is empty
     * here, so any effect comes from the room's own override.
     */
    protected void checkTheCodeEquals()
    {
        if(clickedData.equals(this.code))
            openDoors(true);
    }
    /**
     * Substring match: with code "123", clickedData "9123" also opens the doors, so extra leading
     * or trailing taps are tolerated.
     */
    protected void checkTheCodeContains()
    {
        if(clickedData.contains(this.code))
            openDoors(true);
    }
    public void attachChild(IEntity entity)
    {
        mainScene.attachChild(entity);
    }

    /**
     * Attaching draws the sprite; registering lets its touches reach onAreaTouched. Both are
     * needed for a tappable object.
     */
    public void attachAndRegisterTouch(BaseSprite entity)
    {
        mainScene.attachChild(entity);
        mainScene.registerTouchArea(entity);
    }
    public void attachAndRegisterTouch(Shape entity)
    {
        mainScene.attachChild(entity);
        mainScene.registerTouchArea(entity);
    }

    public void registerTouchArea(Scene.ITouchArea entity)
    {
        mainScene.registerTouchArea(entity);
    }

    public void unregisterTouchArea(Scene.ITouchArea entity)
    {
        mainScene.unregisterTouchArea(entity);
    }

    /**
     * Wraps only when the sum is exactly 360: rotation 270 with step 90 gives 0, and rotation 180
     * with step 90 gives 270.
     */
    protected float getNextRotation(StageSprite target)
    {
        if (target.getRotation() + target.getRotationStep() == 360)
            return 0;
        else
            return target.getRotation() + target.getRotationStep();
    }

    /**
     * Centers the artifact on the scaled point (335, 675); a 60-wide artifact gets x = applyH(335)
     * - 30.
     */
    protected PointF getArtifactCasePoint(StageSprite artifact)
    {
        return new PointF(StagePosition.applyH(335) - artifact.getWidth()/2, StagePosition.applyV(675) - artifact.getHeight()/2);
    }

    /**
     * Completed and available levels change only when a level is passed for the first time.
     * Available is capped at the pack's playable count, so completing 50 of 50 leaves 50.
     */
    protected void increaseCurrentLevel()
    {
        // The level is incremented first, so the comparison below uses the new level, and the last
        // level is saved before COMPLETED_LEVELS is raised.
        Constants.CURRENT_LEVEL = Integer.valueOf(Constants.CURRENT_LEVEL + 1);
        if (Constants.CurrentLevel() > Constants.COMPLETED_LEVELS)
        {
            Saver.saveLastLevel();

            Constants.COMPLETED_LEVELS = Constants.CurrentLevel();
            Constants.AVAILABLE_LEVELS = Math.min(Constants.COMPLETED_LEVELS + 1, Constants.currentGamePack.getNumberOfAvailableLevels());
        }
    }

    /**
     * Same level-advance path as tapping the open door in onAreaTouched, but without the tutorial
     * shortcut to the main menu.
     */
    public void continueNextLevel()
    {
        increaseCurrentLevel();
        if (isLastStage)
        {
            Constants.defaultContext.showGameDialog(1488);
        }
        else
        {
            this.onDoorsOpen();
        }
    }

    /**
     * Returning true consumes the touch. result starts true only while paused, so a paused tap
     * that no branch handles is still consumed. Any exception is swallowed and result is returned.
     */
    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea iTouchArea, float v, float v1)
    {
        if (Constants.isIgnoreTouch)
            return true;
        boolean result = false;
        if (mainScene.isPause())
            result = true;
        try
        {
            if (touchEvent.isActionDown())
            {
                // Every action-down that gets past the ignore flag counts toward tap achievements,
                // even taps a later branch consumes.
                checkTapAchievement();
                // the helper gets the tap unless the level shop is the active controller
                if (mainScene.getCurrentController() != shopController && helperController != null) {
                    if (helperController.processTap(iTouchArea, touchEvent)) {
                        return true;
                    }
                }

                //если открыта дверь
                if (door.isOpen() && door.contains(touchEvent.getX(), touchEvent.getY()) && !isLevelComplete && !mainScene.isPause())
                {
                    // Increments before the last-stage check, so the tutorial exit and the end
                    // dialog also record the level as passed.
                    increaseCurrentLevel();
                    if (isLastStage)
                    {
                        if (Constants.isTutorialLevel)
                        {
                            // после тутора вызываем главное меню без диалога
                            Constants.sceneManager.setMainMenuScreen();
                            return true;
                        }
                        // Dialog id handed to the activity context; the same id is used in
                        // continueNextLevel.
                        Constants.defaultContext.showGameDialog(1488);
                    }
                    else
                    {
                        this.onDoorsOpen();
                    }
                    return true;
                }
                //если открыта вкладка пауза
                if (mainScene.isPause())
                {
                    // While paused, the active controller gets the tap first, except for the
                    // Facebook invite controller.
                    if (!(mainScene.getCurrentController() instanceof FacebookInviteController)) //если это не фейсбук
                        if (mainScene.getCurrentController().processTap(iTouchArea, touchEvent))
                            return true;
                }
                else
                {
                    // The checks run in order (item, pause button, restart button) and the first
                    // one that handles the tap ends processing.
                    if (mainScene.getInventory().processItemClick(iTouchArea))
                        return true;
                    if (mainScene.getInventory().processPauseButton(iTouchArea))
                        return true;
                    if (mainScene.getInventory().processRestartButton(iTouchArea))
                        return true;
                }
                //если тап на иконке магазина
                if (mainScene.getHintIcon().getHintIcon().contains(touchEvent.getX(), touchEvent.getY()) && mainScene.getHintIcon().getHintIcon().getValue() != 1)
                {
                    // The icon toggles the level shop: it opens only when not paused and the door
                    // is closed, and closes only when the level shop is the current controller.
                    if (!shopController.isShopViewShowed())
                    {
                        //если вкладка паузы не показана и дверь не открыта
                        if (!mainScene.isPause() && !door.isOpen())
                        {
                            SoundsEnum.POP_UP_OPEN.play();
                            mainScene.setCurrentController(shopController);
                            shopController.showShopView();
                            return true;
                        }
                    }
                    else
                    {
                        //если вкладка магазина показана
                        if (mainScene.getCurrentController() == shopController)
                        {
                            SoundsEnum.POP_UP_CLOSE.play();
                            mainScene.setCurrentController(null);
                            shopController.showHintIcon();
                            return true;
                        }

                    }
                }
            }
            if (touchEvent.isActionUp())
            {
            }
        }
        catch (Exception ex)
        {
        }
        return result;
    }

    /**
     * Every scene event, not only action-down, goes to the scroll and tap detectors. On
     * action-down the main shop gets the tap, with a null area, only while a dialog is shown and
     * it is the current controller.
     */
    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent)
    {
        if (Constants.isIgnoreTouch) return true;
        boolean result = false;
        mainScene.getScrollDetector().onSceneTouchEvent(scene, touchEvent);
        mainScene.getTapDetector().onSceneTouchEvent(scene, touchEvent);
        if (touchEvent.isActionDown())
        {
            if (mainScene.isDialogShowed() && mainScene.getCurrentController() == mainScene.getMainShopController())
                if (mainScene.getMainShopController().processTap(null, touchEvent))
                    result = true;
        }
        return result;
    }

    @Override
    public void onKeyPressed() {

    }

    /**
     * Post-increment: the first call returns 0 and the next returns 1, so each caller gets a
     * distinct, rising depth.
     */
    public int getDepth()
    {
        return depth++;
    }

    public void addTextureToClearList(ITexture texture)
    {
        clearList.add(texture);
    }

    protected void initSides(StageSprite art) {
    }

    /**
     * The artifact is hidden while the door is added and children are sorted, then shown again.
     * The door path takes its extension from isJPG: stageName "5" with false gives
     * "stage5/door.png".
     */
    protected void initSides(float doorX, float doorY, int doorW, int doorH, boolean isJPG) {
        SoundsEnum.initLevelSounds();
        initBackground();
        attachChild(background);
        if (artifact != null)  artifact.setVisible(false);
        if (artifact != null)
        {
            attachAndRegisterTouch(artifact);
        }
        String doorTexture = "stage" +stageName +"/" +"door.";
        if(isJPG)
            doorTexture+="jpg";
        else
            doorTexture+="png";
        door = new Door( doorX, doorY,  getSkin(doorTexture, doorW, doorH), getDepth() );
        attachAndRegisterTouch(door);
        mainScene.sortChildren();
        if (artifact != null) artifact.setVisible(true);
    }

    /**
     * Defaults to a PNG door texture.
     */
    protected void initSides(float doorX, float doorY, int doorW, int doorH) {
        initSides(doorX, doorY, doorW, doorH, false);
    }

    protected void initBackground() {
        // A 480x600 sprite drawn from a 512x1024 texture region at depth 0, tracked in clearList
        // through getSkin.
        background = new StageSprite(0,0, 480, 600, getSkin("stage" + stageName + "/" + defaultBackName, 512, 1024), 0);
    }

    /**
     * Closes the level shop if it is active and disables the shop icon via value 1. The door open
     * starts only if the level is not complete and the door is neither open nor already opening,
     * so repeated calls play the click once.
     */
    protected void openDoors()
    {
        if (mainScene.getCurrentController() == shopController)
            shopController.showHintIcon();
        mainScene.getHintIcon().stopIllumination();
        mainScene.getHintIcon().getHintIcon().setValue(1);
        if (!isLevelComplete)
            if (!door.isDoorOpenInProcess() && !door.isOpen())
            {
                SoundsEnum.playSound( SoundsEnum.DOOR_CLICK );
                door.openDoor();
            }
    }

    protected void openDoors(boolean isAll) {

    }

    /**
     * Clears queued achievement popups and sets both the room flag and the global flag; the room
     * flag stops further door taps and door openings.
     */
    protected void onDoorsOpen() {
        AchievementsManager.getInstance().clearQueue();
        isLevelComplete = true;
        Constants.isLevelComplete = true;
    }

    /**
     * Each returned region's texture is recorded for unloadTextures; calling this twice for one
     * path records the texture twice.
     */
    public TextureRegion getSkin(String path, int width, int height)
    {
        TextureRegion texture = TextureFactory.getTexture(path, width, height);
        clearList.add(texture.getTexture());
        return texture;
    }

    public TextureRegion getSkin(String path)
    {
        TextureRegion texture = TextureFactory.getTexture(path);
        clearList.add(texture.getTexture());
        return texture;
    }

    public TiledTextureRegion getTiledSkin(String path, int width, int height, int columns, int rows)
    {
        TiledTextureRegion tiledTexture = TextureFactory.getTiledTexture(path, width, height, columns, rows);
        clearList.add( tiledTexture.getTexture() );
        return tiledTexture;
    }

    protected boolean isInventoryItem(BaseSprite object) {
        return mainScene.getInventory().isInventoryItem(object);
    }

    protected BaseSprite getSelectedItem() {
        return mainScene.getInventory().getSelectedItem();
    }

    protected boolean isSelectedItem(BaseSprite object) {
        return (object == null || mainScene.getInventory().getSelectedItem() == null) ? false : mainScene.getInventory().getSelectedItem().equals(object);
    }

    protected boolean haveSelectedItem() {
        return (mainScene.getInventory().getSelectedItem() != null);
    }

    protected void removeSelectedItem() {
        mainScene.getInventory().removeSelectedItem();
    }

    protected void dropSelection() {
        mainScene.getInventory().dropSelection();
    }

    protected void hideSelectedItem() {
        mainScene.getInventory().hideSelectedItem();
    }

    protected void addItem(BaseSprite item) {
        mainScene.getInventory().addItem(item);
    }
    protected void addItem(BaseSprite item, boolean selected) {
        mainScene.getInventory().addItem(item, selected);
    }

    /**
     * Textures are unloaded through the engine's texture manager; any exception is ignored, and
     * the list is emptied afterwards, so a second call finds nothing to unload.
     */
    @Override
    public void unloadTextures() {
        try {
            for(ITexture t : clearList){
                Constants.defaultEngine.getTextureManager().unloadTexture(t);
            }
        } catch (Exception ex) { }
        clearList.clear();
    }

    /**
     * Indexes the level shop views by position, not by goods id as showHint does.
     */
    @Override
    public void showHelp(int goodsNumber) {
        ((GoodsView)shopController.getLevelShopView().getGoodsViews().get(goodsNumber)).showHelp();
    }

    /**
     * Searches by goods id and stops at the first match; an unknown id changes nothing.
     */
    @Override
    public void showHint(int goodsID) {
        for (int i = 0; i < shopController.getLevelShopView().getGoodsViews().size(); i++) {
            Goods goods = ((GoodsView)shopController.getLevelShopView().getGoodsViews().get(i)).getGoods();
            if (goods.getId() == goodsID) {
                ((GoodsView) shopController.getLevelShopView().getGoodsViews().get(i)).showHint();
                break;
            }
        }
    }

    /**
     * Marks the goods in the level shop, then searches only the first panel of the main shop for
     * the same id, updates its status and hides that goods view.
     */
    @Override
    public void showAsPurchased(int goodsID) {
        shopController.getLevelShopView().showAsPurchased(goodsID);

        ArrayList<AbstractGoodsView> views = ((Panel)mainScene.getMainShopController().getShopView().getPanels().get(0)).getViews();
        for (int i = 0; i < views.size(); i++) {
            AbstractGoodsView view = views.get(i);
            if (view.getGoods().getId() == goodsID) {
                ((GameGoodsView)view).showPurchaseStatus();
                mainScene.getMainShopController().hideShopGoodsView();
                break;
            }

        }
    }

    /**
     * The money model is charged once and both money views, level shop and main shop, are
     * refreshed so they agree.
     */
    @Override
    public void takeMoney(float price) {
        gameModel.getMoneyModel().buy(price);
        shopController.getLevelShopView().getMoneyView().updateMoney();
        mainScene.getMainShopController().getShopView().getMoneyView().updateMoney();
    }

    @Override
    public void updateMoney(float sum) {
        gameModel.getMoneyModel().update(sum);
        shopController.getLevelShopView().getMoneyView().updateMoney();
        mainScene.getMainShopController().getShopView().getMoneyView().updateMoney();
    }

    /**
     * Affordable means not yet purchased and price at most the balance: a price of 30 with 30
     * money returns true.
     */
    @Override
    public boolean isCanBuy(Goods g) {
        float money = gameModel.getMoneyModel().getMoney();
        if (!g.isPurchased() && g.getPrice() <= money)
            return true;
        else
            return false;
    }

    /**
     * isRoomLoaded becomes true only after showRoom finishes, so isLoaded reports a fully attached
     * room.
     */
    protected void runRoom()
    {
        showRoom();
        isRoomLoaded = true;
    }
    protected void showRoom()
    {
        for(UnseenButton btn : buttons)
        {
            attachAndRegisterTouch( btn);
        }
        // Needs shopController from initRoom; the level shop view is attached after the buttons,
        // before children are sorted.
        shopController.getLevelShopView().attachToScene();
        mainScene.sortChildren();
    }
    /**
     * Runs the constructor's build steps in doInBackground, then runRoom on the UI thread in
     * onPostExecute, where an IllegalArgumentException is ignored.
     */
    class DownloadImageTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... urlParams)  {
            publishProgress();
            initRoom();
            mainScene.refineInventory();
            mainScene.setInterface();
            return true;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            try {
                runRoom();

            } catch (IllegalArgumentException e) { }
        }
    }

    protected void initRoom()
    {
        ArrayList<PackGoods> packs = gameModel.getMainShopModel().getPackGoods();
        int indexOffset = Constants.currentGamePack.getStagesIndexOffset();
        // Hint row index relative to the pack: stageName "12" with offset 10 gives row 1.
        int levelNumber = Integer.parseInt(stageName) - 1 - indexOffset;
        // Hint tables are keyed by the pack's stage offset, so each pack has its own table.
        String[][] hints = StringsResources.HINTS_HASH_MAP.get(indexOffset);
        if (hints == null) Log.i("tag","hints is null");
        else Log.i("tag","hints is NOT null size = " + hints.length + "levelNumber = " + levelNumber);
        String hint = null;
        String advice = null;
        // Levels beyond the table get fixed fallback texts instead of an out-of-range index.
        if (hints.length > levelNumber)
        {
            hint = hints[levelNumber][0];
            advice = hints[levelNumber][1];
        }
        else
        {
            hint = "Hint is not available";
            advice = "Advice is not available";
        }
        // The level shop always offers hint, advice and master goods plus the first three
        // main-shop packs; saved purchase state is loaded into it next.
        getGameModel().createLevelShopModel(new Goods[]{new HintGoods(hint), new AdviceGoods(advice), new MasterGoods()},
                new Goods[]{packs.get(0), packs.get(1), packs.get(2)});
        Saver.loadLevelShopGoods(gameModel.getLevelShopModel());
        shopController = new ShopController(gameModel, this);



        // Registered but not attached, this screen-sized rectangle makes taps that hit no sprite
        // still reach onAreaTouched, so tap counting and shop-icon checks run anywhere on screen.
        registerTouchArea(new Rectangle(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT));

        // polls the elapsed-time achievements until all three are unlocked
        mainScene.registerUpdateHandler(new TimerHandler(1 / 30.0f, new ITimerCallback() {

            // Each flag turns off once its achievement unlocks, so it is not checked again in this
            // room.
            boolean isNeedCheckTime1 = true;
            boolean isNeedCheckTime2 = true;
            boolean isNeedCheckTime3 = true;

            @Override
            public void onTimePassed(TimerHandler timerHandler) {

                boolean isNeedReset = false;
                TimeAchievement timeAchievement = (TimeAchievement) gameModel.getAchievementsModel().getAchievement(AchievementsType.TIME1_ACHIEVEMENT);
                // The three checks compare minutes, hours and days since first launch. A failed
                // unlock leaves its flag set, so it is retried on the next tick.
                if (isNeedCheckTime1 && timeAchievement != null && timeAchievement.checkCondition(FirstLaunchElapsedTime.getTimeInMinutes())) {
                    boolean result = AchievementsManager.getInstance().unlockAchievement(AchievementsType.TIME1_ACHIEVEMENT, getAchievementPopUp());
                    if (result)
                        isNeedCheckTime1 = false;
                }
                timeAchievement = (TimeAchievement) gameModel.getAchievementsModel().getAchievement(AchievementsType.TIME2_ACHIEVEMENT);
                if (isNeedCheckTime2 && timeAchievement != null && timeAchievement.checkCondition(FirstLaunchElapsedTime.getTimeInHours())) {
                    boolean result = AchievementsManager.getInstance().unlockAchievement(AchievementsType.TIME2_ACHIEVEMENT, getAchievementPopUp());
                    if (result)
                        isNeedCheckTime2 = false;
                }
                timeAchievement = (TimeAchievement) gameModel.getAchievementsModel().getAchievement(AchievementsType.TIME3_ACHIEVEMENT);
                if (isNeedCheckTime3 && timeAchievement != null && timeAchievement.checkCondition(FirstLaunchElapsedTime.getTimeInDays())) {
                    boolean result = AchievementsManager.getInstance().unlockAchievement(AchievementsType.TIME3_ACHIEVEMENT, getAchievementPopUp());
                    if (result)
                        isNeedCheckTime3 = false;
                }

                if (isNeedCheckTime1 || isNeedCheckTime2 || isNeedCheckTime3) {
                    isNeedReset = true;
                }
                // Resetting re-arms the 1/30 s timer; once all three flags are off it is not reset
                // and polling stops.
                if (isNeedReset) {
                    timerHandler.reset();
                }
            }
        }));

        // Ads apply only past level index 9, for non-donators, outside challenge rooms and with
        // network. The counter counts down from 4, so four rooms are skipped and the fifth shows
        // an ad.
        if (Constants.CURRENT_LEVEL > 9 && !PurchaseInfo.isDonator() && !(this instanceof ChallengeRoom) && Constants.defaultContext.isNetworkAvailable())
        {
            if (Constants.ADS_SHOW_TIMER == 0)
            {
                Constants.defaultContext.displayInterstitialAd();
                Constants.ADS_SHOW_TIMER = 4;
            }
            else
            {
                Constants.ADS_SHOW_TIMER--;
                Saver.saveAdShowTimer();
            }
        }
    }

    @Override
    public boolean isLoaded()
    {
        return isRoomLoaded;
    }

    @Override
    public void onEnterFrame()
    {

    }

    @Override
    public String getAnalyticsDestination()
    {
        // Recomputed on each call, so after increaseCurrentLevel it names the next level while
        // stageName still names this one.
        return Integer.toString(Constants.CURRENT_LEVEL + 1);
    }

    protected void processCollectorJump(){

    }

    protected void playSuccessSound()
    {
        SoundsEnum.playSound( SoundsEnum.SUCCESS );
    }

    protected void playClick()
    {
        SoundsEnum.playSound( SoundsEnum.CLICK );
    }

    public void setGameModel(GameModel gameModel) {
        this.gameModel = gameModel;
    }

    public void setPause(boolean flag) {
        mainScene.setPause(flag);
    }

    public void passLevel() {
        // Goes through the same path as solving the puzzle, so it also closes the shop and
        // disables the icon.
        openDoors();
    }

    protected AchievementsPopup getAchievementPopUp() {
        return mainScene.getAchievementsPopUp();
    }

    /**
     * The count is incremented before checking, and the break unlocks at most one tap achievement
     * per tap.
     */
    public void checkTapAchievement() {
        gameModel.getAchievementsModel().incrementTaps();
        int numOfTaps = gameModel.getAchievementsModel().getNumberOfTaps();
        for (Achievement a : gameModel.getAchievementsModel().getAchievements()) {
            if (a instanceof TapAchievement && !a.isUnloked()) {
                if (((TapAchievement) a).checkCondition(numOfTaps)) {
                    AchievementsManager.getInstance().unlockAchievement(a.getID(), getAchievementPopUp());
                    break;
                }
            }
        }
    }

    protected void showRateDialog() {
        mainScene.showRateDialog();
    }

    public boolean isDoorOpen() {
        return door.isOpen();
    }

    public void onRestartTouch() {
        // Only raises the global refresh flag; the restart itself happens where that flag is read.
        Constants.isNeedRefresh = true;
    }
}
