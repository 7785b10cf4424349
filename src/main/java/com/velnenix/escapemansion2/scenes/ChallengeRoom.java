/*
 * Runs a timed challenge room. A mini-game sits in its own container, and a countdown shown by
 * TimerView under the inventory runs on an update handler registered with the main scene.
 * startChallenge dims the screen, pops up the goal dialog and plays a three-step countdown
 * animation; the countdown ending or a tap on the grown dialog calls skipTargetDialog and
 * startTimer. A polling handler from setMiniGame calls passLevel once the mini-game reports it is
 * finished. When the clock hits zero, timeIsLeft opens the doors if the game is finished and shows
 * TimeIsUpDialog otherwise. A negative time, from the tutorial pack or an unlimited shop purchase,
 * turns the countdown off and shows an infinity sign.
 */
package com.velnenix.escapemansion2.scenes;

import com.velnenix.escapemansion2.minigames.MiniGame;
import com.velnenix.escapemansion2.objects.CustomDialog;
import com.velnenix.escapemansion2.objects.CustomNumber;
import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.scenes.achievements.Achievement;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.achievements.ChallengeAchievement;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;
import com.velnenix.escapemansion2.scenes.shop.HintIconView;
import com.velnenix.escapemansion2.scenes.shop.ShopController;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.GoodsView;
import com.velnenix.escapemansion2.scenes.shop.goods.PackGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.TimeGoods;
import com.velnenix.escapemansion2.utils.EntityModifierListenerAdapter;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.VerticalAlign;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackIn;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;

public class ChallengeRoom extends TopRoom{
    /**
     * Each pop-up dialog takes the current value as its z-index and then bumps it, so later
     * dialogs stack above earlier ones; TimeIsUpDialog gets 2000.
     */
    private int popUpIndex = 2000; // start index for dialog pop-ups
    /** TIME MODEL **/
    protected TimerView timerView = new TimerView(this);
    /**
     * Counts timeLeftInSeconds down every frame while timerActive is set; only startTimer
     * registers it with the main scene.
     */
    protected IUpdateHandler timer;
    /**
     * Seconds remaining; refilled from initialTimeInSeconds when the timer starts and clamped to 0
     * at expiry.
     */
    private float timeLeftInSeconds;//various time parameters
    /**
     * Base duration from getTime, already including any purchased percentage; a negative value
     * means the room is untimed.
     */
    private float initialTimeInSeconds;//various time parameters
    /**
     * Bonus seconds from the latest addExtraTime call, which overwrites rather than adds up; -1
     * marks unlimited time, and the value also widens the progress bar's full scale.
     */
    private float additionalTime;
    /**
     * Gates both the countdown and decreaseTime; only startTimer sets it, and the challenge ending
     * clears it.
     */
    private boolean timerActive;
    /**
     * Set by startTimer whichever path started it, so the countdown and a tap cannot both start
     * the challenge.
     */
    private boolean challengeBegan;
    /** MINIGAME MODEL **/
    protected MiniGame miniGame;
    /**
     * Holds the mini-game at this room's depth, below the shadow and dialogs with higher
     * z-indices.
     */
    private Entity miniGameContainer;
    private boolean miniGameComplete;
    /** HUD & CONTROLS **/
    protected Rectangle shadowLayer;
    protected Entity targetContainer;
    protected StageSprite challengeRoomLabel;
    protected StageSprite targetDialog;
    protected ChangeableText targetText;
    protected StageObject levelStartCountdown;
    protected TimeIsUpDialog timeIsUpDialog;
    /**
     * Once set, the setMiniGame polling stops without calling passLevel.
     */
    private boolean timeIsUp;
    /**
     * Set when the challenge ends either way, so late touches cannot change the mini-game.
     */
    private boolean ignoreMiniGameTouch;
    /** LIFECYCLE OF ROOM **/
    public ChallengeRoom(GameScene gameScene, String message) {
        super(gameScene);

        /** COMPONENTS INITIALIZATion **/
        StageSprite inventorySprite = mainScene.getInventory().getInventorySprite();
        // Stage-unit offsets are added to the inventory sprite's position so the timer follows the
        // inventory panel.
        timerView.setPosition(StagePosition.applyH(97) + inventorySprite.getX(), StagePosition.applyV(55) + inventorySprite.getY());
        // One above the inventory sprite so the timer draws over it.
        timerView.setZIndex(mainScene.getInventory().getInventorySprite().getZIndex()+1);
        attachChild(timerView);

        /** TIMER **/
        timer = new IUpdateHandler() {
            @Override
            public void reset() {
                // startTimer calls this, so each start refills the clock from
                // initialTimeInSeconds.
                timeLeftInSeconds = initialTimeInSeconds;
            }

            @Override
            public void onUpdate(float secondsElapsed) {
                if (timerActive){
                    timeLeftInSeconds -= secondsElapsed;

                    // Clamped to zero before timeIsLeft runs; timeIsLeft clears timerActive, so
                    // this branch fires once and later frames do nothing. A decreaseTime that left
                    // exactly 0 ends the challenge here on the next frame.
                    if(timeLeftInSeconds <= 0){
                        timeLeftInSeconds = 0;
                        timeIsLeft();
                    }
                    // Also runs after timeIsLeft, so the display ends at 0 with an empty bar.
                    timerView.updateSeconds(timeLeftInSeconds);
                }
            }
        };

        miniGameContainer = new Entity();
        miniGameContainer.setZIndex(getDepth());
        attachChild(miniGameContainer);

        /** SHADOW **/
        shadowLayer = new Rectangle(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
        shadowLayer.setColor(0f,0f,0f);
        shadowLayer.setAlpha(0f);
        // Alpha starts at 0 and startChallenge fades it to half to dim the room; 11000 puts it
        // above the time-up dialog's 2000.
        shadowLayer.setZIndex(11000);
        attachChild(shadowLayer);

        /** LABELS **/
        targetContainer = new Entity(0, 0);
        // Hidden until startChallenge scales it up from 0.
        targetContainer.setVisible(false);
        challengeRoomLabel = new StageSprite(8, 176, 464, 71, resourceManager.getTextureRegion("LabelChallengeRoom"), 0);
        targetContainer.attachChild(challengeRoomLabel);
        targetDialog =  new StageSprite(36, 236, 420, 156, getSkin("challenge/menu_target.png", 512, 256), 0);
        targetContainer.attachChild(targetDialog);
        // The text's capacity is the message length, so later text cannot be longer than the first
        // message.
        targetText = new ChangeableText(StagePosition.applyH(48), StagePosition.applyV(28), FontsEnum.BOOK_ANTIQUA_BALD_WHITE_24, message, HorizontalAlign.CENTER, message.length());
        targetText.setScaleCenter(0,0);
        // Centers the message in the goal dialog using its measured size.
        targetText.setPosition(targetDialog.getWidth()/2 - targetText.getWidth()/2, targetDialog.getHeight()/2 - targetText.getHeight()/2);
        targetText.setColor(0.19921875f, 0.16015625f, 0.08203125f);
        targetDialog.attachChild(targetText);
        levelStartCountdown = new StageObject(201.5f, 394, 77, 115, getTiledSkin("challenge/countdown.png", 256, 128, 3, 1), 2, 0);
        levelStartCountdown.setVisible(false);
        targetContainer.attachChild(levelStartCountdown);
        // The scale center is the dialog's middle, so the pop-in and shrink animations grow and
        // collapse around it.
        targetContainer.setScaleCenter(targetDialog.getX() + targetDialog.getWidth()/2, targetDialog.getY() + targetDialog.getHeight()/2);
        targetContainer.setZIndex(11000);
        attachChild(targetContainer);

        /** TIME IS UP! **/
        timeIsUpDialog = new TimeIsUpDialog();
        timeIsUpDialog.setZIndex(popUpIndex++);
        attachChild(timeIsUpDialog);

        // Re-sorts the main scene's children by z-index after the attachments above.
        mainScene.sortChildren();

        // An invisible full-screen touch area makes onAreaTouched receive every touch, which it
        // then routes.
        registerTouchArea(new Rectangle(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT));

        /** HERE GOES THE SETUPS **/

        setTimerSeconds((int) getTime());
    }

    /**
     * Fades the shadow to 0.5 in 0.1 s and grows the goal dialog: the sequence waits 0.75 s,
     * scales 0 to 1 over 0.5 s and holds 1 s. The countdown handler is registered only when the
     * whole 2.25 s sequence ends.
     */
    protected void startChallenge() {
        shadowLayer.registerEntityModifier(new AlphaModifier(0.1f, 0, 0.5f));
        targetContainer.setScale(0);
        targetContainer.setVisible(true);
        targetContainer.registerEntityModifier(new SequenceEntityModifier(
                new EntityModifierListenerAdapter(){
                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem){
                        levelStartCountdown.registerUpdateHandler(new TimerHandler(1.2f, new ITimerCallback() {
                            // Tiles 2, 1 and 0 show on successive 1.2 s ticks; each pop-in, hold,
                            // shrink and pause adds up to 0.3 + 0.5 + 0.3 + 0.1 = 1.2 s, matching
                            // the tick.
                            int counter = 2;
                            @Override
                            public void onTimePassed(TimerHandler timerHandler) {
                                // The fourth tick, 4.8 s after the handler starts, ends the
                                // countdown and does not reset the handler, so it stops firing. If
                                // a tap already began the challenge, nothing more happens.
                                if (counter < 0){
                                    if (!challengeBegan){
                                        skipTargetDialog();
                                        startTimer();
                                    }
                                }else{
                                    // Each tile starts at scale 0 and pops in with an overshooting
                                    // ease.
                                    levelStartCountdown.setScale(0);
                                    levelStartCountdown.setVisible(true);
                                    levelStartCountdown.setCurrentTileIndex(counter);
                                    levelStartCountdown.registerEntityModifier(new SequenceEntityModifier(
                                            new ScaleModifier(0.3f, 0, 1, EaseBackOut.getInstance()),
                                            new DelayModifier(0.5f),
                                            new ScaleModifier(0.3f, 1, 0),
                                            new DelayModifier(0.1f))
                                    );
                                    counter--;
                                    // Rearms the handler for the next tick.
                                    timerHandler.reset();
                                }
                            }
                        }));
                    }
                },
                new DelayModifier(0.75f),
                new ScaleModifier(0.5f, 0, 1, EaseBackOut.getInstance()),
                new DelayModifier(1f)));
    }

    /**
     * Shrinks the goal dialog in 0.25 s and hides it at the end, fades the shadow from its current
     * alpha to 0, and hides the countdown tile at once.
     */
    private void skipTargetDialog (){
        targetContainer.registerEntityModifier(new ScaleModifier(0.25f, 1, 0, new EntityModifierListenerAdapter(){
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem){
                targetContainer.setVisible(false);
            }
        }, EaseBackIn.getInstance()));
        shadowLayer.registerEntityModifier(new AlphaModifier(0.25f, shadowLayer.getAlpha(), 0));
        levelStartCountdown.setVisible(false);
    }

    /**
     * Ends the challenge when the clock hits zero. Clearing timerActive stops the countdown,
     * timeIsUp stops the setMiniGame polling, and the games-played count goes up. A mini-game
     * finished at that moment still counts as a win.
     */
    protected void timeIsLeft() {
        timerActive = false;
        timeIsUp = true;
        ignoreMiniGameTouch = true;

        achievementsCheck();

        if (miniGame.isFinished()) {//WINNER!
            miniGame.vanish(new EntityModifierListenerAdapter(){
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem){
                openDoors();
                }
            });
        } else {
            timeIsUpDialog.show();
        }
    }

    /**
     * Sets only the base duration and the display; startTimer later refills the counter from it. A
     * negative value shows the infinity sign.
     */
    public void setTimerSeconds(int time){
        initialTimeInSeconds = time;
        timerView.updateSeconds(time);
    }

    private void setTime(int percentage){
        if (percentage != -1){
            initialTimeInSeconds += initialTimeInSeconds * percentage / 100.f;
        }else{
            initialTimeInSeconds = percentage;
        }
    }

    /**
     * 0 does nothing, and -1 stops the countdown and shows infinity. Any other value adds that
     * percentage of the base: for a 40 s base, 20 adds 8 s to the time left and the bar scale
     * becomes 48 s.
     */
    public void addExtraTime(int percentage) {
        if (percentage != 0){
            if (percentage != -1){
                additionalTime = initialTimeInSeconds * percentage / 100;
                timeLeftInSeconds += additionalTime;
            }else {
                timerActive = false;
                additionalTime = percentage;
                timerView.updateSeconds(additionalTime);
            }
        }
    }

    /**
     * Ignored unless the timer runs. After 0.15 s the bar switches to its second tile, a fail
     * sound plays and the time drops, floored at 0; 0.5 s later the bar returns to tile 0. For
     * example, 3 s left with a 5 s penalty leaves 0.
     */
    public void decreaseTime(final int timeToDecrease) {
        if (timerActive){
            timerView.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.15f, new EntityModifierListenerAdapter() {
                @Override
                public void onModifierFinished(IModifier<IEntity> iEntityModifier, IEntity iEntity) {
                    timerView.progressBar.setCurrentTileIndex(1);
                    SoundsEnum.FAIL.play();
                    if (timeLeftInSeconds - timeToDecrease >= 0){
                        timeLeftInSeconds -= timeToDecrease;
                    }else{
                        timeLeftInSeconds = 0;
                    }
                    timerView.updateSeconds(timeLeftInSeconds);
                }
            }), new DelayModifier(0.5f, new EntityModifierListenerAdapter() {
                @Override
                public void onModifierFinished(IModifier<IEntity> iEntityModifier, IEntity iEntity) {
                    timerView.progressBar.setCurrentTileIndex(0);
                }
            })));
        }
    }

    /**
     * challengeBegan is set even in untimed rooms, so neither the countdown nor a tap starts the
     * challenge again. A negative base or bonus means no countdown: the handler is not registered
     * and timerActive stays false.
     */
    protected void startTimer() {
        SoundsEnum.CHALLENGE_START.play();
        challengeBegan = true;
        if ((initialTimeInSeconds < 0) || (additionalTime < 0)){ //no time-count for this room
            return;
        }
        timerActive = true;
        timer.reset();
        mainScene.registerUpdateHandler(timer);
    }

    /**
     * Routes touches in priority order: nothing while a scene dialog is open, then the goal
     * dialog, then the time-up dialog unless the shop view is showing, then the base room, and
     * last the mini-game. Any exception is printed and the touch is reported unhandled.
     */
    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea iTouchArea, float v, float v2) {
        try {
            if (!mainScene.isDialogShowed()) {
                if (targetContainer != null && targetContainer.isVisible()) {
                    if (touchEvent.isActionDown()) {
                        // Only a tap after the dialog has grown past half size starts the
                        // challenge early; a tap during the pop-in is swallowed.
                        if (targetContainer.getScaleX() > 0.5f && !challengeBegan) {
                            startTimer();
                            skipTargetDialog();

                        }
                    }
                    // Every touch is consumed while the goal dialog is visible, so the mini-game
                    // cannot be played underneath it.
                    return true;
                } else if (!getShopController().isShopViewShowed() && timeIsUpDialog != null && timeIsUpDialog.isVisible()){
                    timeIsUpDialog.handleTouch(touchEvent);
                    return true;
                } else if (!super.onAreaTouched(touchEvent,iTouchArea,v,v2) && !mainScene.isDialogShowed()) {
                    if (!ignoreMiniGameTouch) {
                        if (miniGame != null) {
                            // Touches outside the mini-game's bounds fall through and return
                            // false.
                            if (miniGame.contains(touchEvent.getX(), touchEvent.getY())) {//touche down to minigame
                                miniGame.handleTouch(touchEvent);
                                return true;
                            }
                        }
                    }
                } else {
                    return true;
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Polls the mini-game every 0.1 s from the main scene. On the first finished poll it calls
     * passLevel and stops rearming. If time ran out first, it stops without passing, because
     * timeIsLeft already handled the end.
     */
    public void setMiniGame(MiniGame miniGame){
        this.miniGame = miniGame;

        mainScene.registerUpdateHandler(new TimerHandler (0.1f, new ITimerCallback(){
            @Override
            public void onTimePassed(final TimerHandler timerHandler) {
                if (!timeIsUp) {
                    if (ChallengeRoom.this.miniGame.isFinished()) {//WINNER!
                        passLevel();
                    } else {
                        timerHandler.reset();
                    }
                }
            }}));

        // Attaches the mini-game only when it has no parent, so one already placed keeps its
        // parent.
        if (!miniGame.hasParent()) {
            miniGameContainer.attachChild(miniGame);
        }
    }

    /**
     * Ends the challenge as a win: freezes the clock and mini-game input, counts the game for
     * achievements, then opens the doors once the mini-game's vanish animation finishes.
     */
    @Override
    public void passLevel() {
        timerActive = false;
        ignoreMiniGameTouch = true;

        achievementsCheck();

        miniGame.vanish(new EntityModifierListenerAdapter(){
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem){
                openDoors();
            }
        });
    }

    @Override
    protected void initRoom() {
        ArrayList<PackGoods> packGoodsModel = gameModel.getMainShopModel().getPackGoods();
        // The level shop offers three TimeGoods and three copies of the fourth pack-goods entry
        // from the main shop model.
        getGameModel().createLevelShopModel(new Goods[] {new TimeGoods(3, 1, 20, 10), new TimeGoods(4,2, 40, 20), new TimeGoods(5,3, 100, -1)}, new Goods[] { packGoodsModel.get(3), packGoodsModel.get(3), packGoodsModel.get(3)});
        // Restores the saved state of the level shop goods before the controller is built on this
        // model.
        Saver.loadLevelShopGoods(gameModel.getLevelShopModel());

        shopController = new ShopController(gameModel, this);

    }

    public boolean isTimerActive() {
        return timerActive;
    }

    public boolean isChallengeBegan() {
        return challengeBegan;
    }

    /**
     * Base time is -1 (untimed) for the tutorial pack. Otherwise the table index is (CURRENT_LEVEL
     * + 5) / 5 in integer division, so levels 0 to 4 read index 1 and levels 5 to 9 read index 2.
     */
    private float getTime() {
        float time = -1;
        if (!Constants.currentGamePack.equals(AvailableGamePacks.tutorial)){
            int level = Constants.CURRENT_LEVEL + 5;
            time = gameModel.getChallengeTimeModel().getTime()[level / 5];
        }
        int extraTimePercentage = 0;
        // Scans the level shop; when several TimeGoods are purchased, the last one in view order
        // wins, because percentages are not summed.
        for (int i = 0; i < shopController.getLevelShopView().getGoodsViews().size(); i++){
            GoodsView goodsView = (GoodsView) shopController.getLevelShopView().getGoodsViews().get(i);
            if (goodsView.isPurchased() && (goodsView.getGoods() instanceof TimeGoods)){
                TimeGoods timeGoods = (TimeGoods) goodsView.getGoods();
                extraTimePercentage = timeGoods.getExtraTime();
            }
        }
        // A percentage of -1 makes the room untimed; any other value scales the base, so 40 s with
        // 20 gives 48 s. A tutorial -1 with 20 becomes -1.2, still negative and so still untimed.
        if (extraTimePercentage != 0){
            if (extraTimePercentage != -1){
                time += time * extraTimePercentage / 100.f;
            }else {
                time = extraTimePercentage;
            }
        }
        return time;
    }

    /**
     * Adds one to the challenge games-played count at every end of a challenge, win or loss. It
     * then unlocks at most one locked ChallengeAchievement: the first in list order whose
     * condition holds for the new count.
     */
    private void achievementsCheck() {
        AchievementsManager am = AchievementsManager.getInstance();
        ArrayList<Achievement> achievements = am.getAchievementModel().getAchievements();
        int gamesPlayed = am.getAchievementModel().getChallengeGamesPlayed();
        gamesPlayed++;
        am.getAchievementModel().setChallengeGamesPlayed(gamesPlayed);
        for (Achievement ach : achievements){
            if ((ach instanceof ChallengeAchievement) && !ach.isUnloked()){
                if(((ChallengeAchievement) ach).checkCondition(gamesPlayed)){
                    am.unlockAchievement(ach.getID(), getAchievementPopUp());
                    break;
                }
            }
        }
    }

     /**
      * Loss dialog with labels for the challenge menu and replay and a lit hint icon that opens
      * the level shop.
      */
     class TimeIsUpDialog extends CustomDialog{
        ChangeableText text;
        StageSprite mainSprite = new StageSprite(0, 40, 480, 504,  getSkin("challenge/time_is_up.png", 512, 512), 0);
        StageSprite titleSprite;
        StageSprite replaySprite;
        StageSprite levelsSprite;
        HintIconView hintIcon;

        TimeIsUpDialog(){
            attachChild(mainSprite);
            titleSprite = new StageSprite(55, 180, 369, 68, resourceManager.getTextureRegion("LabelTimeUp"), 0);
            mainSprite.attachChild(titleSprite);
            levelsSprite = new StageSprite(68, 391, 137, 42, resourceManager.getTextureRegion("LabelChallengeMenu"), 0);
            mainSprite.attachChild(levelsSprite);
            replaySprite = new StageSprite(275, 391, 137, 42, resourceManager.getTextureRegion("LabelReplay"), 0);
            mainSprite.attachChild(replaySprite);

            text = new ChangeableText(0, 0, FontsEnum.BOOK_ANTIQUA_BALD_WHITE, StringsResources.CHALLENGE_ROOM_FAIL_MESSAGE, HorizontalAlign.CENTER, StringsResources.CHALLENGE_ROOM_FAIL_MESSAGE.length());
            text.setScaleCenter(0,0);
            text.setColor(0.19921875f, 0.16015625f, 0.08203125f);
            text.setPosition(StagePosition.applyH(240) - text.getWidth()/2, StagePosition.applyV(325) - text.getHeight()/2);
            mainSprite.attachChild(text);

            hintIcon = new HintIconView(mainScene, 399, 0, 81, 81);
            attachChild(hintIcon);
            hintIcon.illuminate();
        }

        public boolean contains(float x, float y) {
            return mainSprite.contains(x, y);
        }

        /**
         * Hit-tests on touch down only. The menu label switches to the main menu screen, and the
         * replay label only sets Constants.isNeedRefresh. Any StageSprite child of the hint icon
         * opens the shop view and hands control to the shop controller. Any other touch returns
         * false.
         */
        public boolean handleTouch(TouchEvent touchEvent) {
            if (touchEvent.isActionDown()){
                if (levelsSprite.contains(touchEvent.getX(), touchEvent.getY())){
                    Constants.sceneManager.setMainMenuScreen();
                    return true;
                } else if (replaySprite.contains(touchEvent.getX(), touchEvent.getY())){
                    Constants.isNeedRefresh = true;
                    return true;
                } else {
                    for (int i = 0; i< hintIcon.getChildCount(); i++){
                        if (hintIcon.getChild(i) instanceof StageSprite){
                            if (((StageSprite)hintIcon.getChild(i)).contains(touchEvent.getX(), touchEvent.getY())){
                                getShopController().showShopView();
                                mainScene.setCurrentController(getShopController());
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * Timer display: a dark back bar, a two-tile strip over it whose width shows the remaining
     * fraction, a frame, a label, and either a seconds number or an infinity sign.
     */
    class TimerView extends Entity{
        Rectangle progressBarBack = new Rectangle(StagePosition.applyH(11), StagePosition.applyV(40), StagePosition.applyH(264), StagePosition.applyV(29));
        StageObject progressBar;
        StageSprite mainSprite;
        StageSprite title;
        CustomNumber secondsLeft;
        StageSprite infinity;
        TimerView(TopRoom topRoom){
            progressBarBack.setColor(0.203125f, 0.1796875f, 0.14453125f);
            attachChild(progressBarBack);
            progressBar = new StageObject(11, 40, 264, 29, topRoom.getTiledSkin("challenge/strip.png", 512, 64, 1, 2), 0, 0);
            attachChild(progressBar);
            mainSprite = new StageSprite(0, 0, 285, 91, topRoom.getSkin("challenge/patch.png", 512, 128), 1);
            attachChild(mainSprite);

            title = new StageSprite(49, 5, 102, 39, resourceManager.getTextureRegion("LabelTime"), 2);
            attachChild(title);
            secondsLeft = new CustomNumber(3 , -8, resourceManager.getTiledTextureRegion("LevelsNumbers"), HorizontalAlign.LEFT, VerticalAlign.TOP);
            secondsLeft.setPosition(StagePosition.applyH(150), StagePosition.applyV(8.5f));
            attachChild(secondsLeft);

            infinity = new StageSprite(149, 8.5f, 46, 29, topRoom.getSkin("challenge/infinity.png", 64, 32), 2);
            infinity.setVisible(false);
            attachChild(infinity);
        }

        /**
         * Negative seconds switch to infinity and a full bar. Otherwise it shows whole seconds
         * rounded up and sizes the bar by seconds over base plus bonus: 9.2 of 40 s shows 10 and a
         * bar 23% wide.
         */
        public void updateSeconds(float seconds){
            if (seconds < 0){
                secondsLeft.setVisible(false);
                infinity.setVisible(true);
                progressBar.setWidth(progressBarBack.getWidth());
            }else {
                secondsLeft.setNumber((int) Math.ceil(seconds));
                progressBar.setWidth(progressBarBack.getWidth() * seconds / (initialTimeInSeconds + additionalTime));
            }
        }

        /**
         * Draws children in list order through an iterator; an exception is printed and skips the
         * remaining children for that frame.
         */
        @Override
        public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
            try {
                Iterator<IEntity> iter = mChildren.iterator();
                while (iter.hasNext()){
                    iter.next().onDraw(pGL, pCamera);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
