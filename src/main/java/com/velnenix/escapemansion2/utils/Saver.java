/*
 * Saves game state to Android SharedPreferences and restores it into static fields of Constants
 * and into the game's model objects. Most methods come in pairs. A save opens an editor, writes
 * one or more keys and commits synchronously. A load copies a stored value only when its key
 * exists, so the in-memory default survives a first launch. Every method except the helper-data
 * pair reads the static preferences field, so setSharedPreferences must run before them. load and
 * loadGameModel chain the individual loaders into one startup pass.
 */
package com.velnenix.escapemansion2.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.MainApplication;
import com.velnenix.escapemansion2.scenes.ChallengeTimeModel;
import com.velnenix.escapemansion2.scenes.achievements.Achievement;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.bonus.BonusModel;
import com.velnenix.escapemansion2.scenes.helper.HelperData;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;
import com.velnenix.escapemansion2.scenes.money.MoneyModel;
import com.velnenix.escapemansion2.scenes.shop.LevelShopModel;
import com.velnenix.escapemansion2.scenes.shop.MainShopModel;
import com.velnenix.escapemansion2.scenes.shop.utils.PurchaseData;
import com.velnenix.escapemansion2.scenes.shop.utils.PurchaseInfo;
import com.velnenix.escapemansion2.vo.Constants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public class Saver {
    /**
     * Used by almost every method and null until setSharedPreferences is called, so any save or
     * load through it before then throws a NullPointerException.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Name of the preferences file that getSharedPrefs opens in private mode.
     */
    public static String PREF_NAME = "EscapeTheMansion2dctvghbdtnzcyjujdltkt";

    /**
     * Base key for completed-level counts. Saves prefix it with the game pack name; the bare key
     * is only read, as a legacy value for the classic pack.
     */
    private static String LEVEL_DATA = "lastSavedStagesData";
    private static String HALLOWEEN_LEVEL_DATA = "halloweenlastSavedStagesData";
    /**
     * Prefixed to each achievement ID, so achievement 7 is stored under "achievement7".
     */
    private static String ACHIEVEMENT_PREFIX = "achievement";
    /**
     * Shop keys are built by plain string concatenation. Main-shop goods append the item ID; level
     * goods append the level and then the ID, so level 2, item 5 gives "shopGoods25".
     */
    private static String SHOP_GOODS = "shopGoods";
    private static String COINS_DATA = "coinsData";
    private static String CHALLENGE_TIME = "challengeTime";
    private static String CHALLENGE_GAMES_PLAYED = "challengeGamesPlayed";
    private static String NUMBER_OF_TAPS = "numberOfTaps";
    private static String NUMBER_OF_SHAKES = "numberOfShakes";
    private static String TUTORIALS_DATA = "tutorial";
    private static String BONUS_DATA = "bonus";
    private static String ADD_FREE = "addFree";
    private static String IS_RATED = "isRated";
    private static String IS_SHARED = "isShared";
    private static String IS_FACEBOOK_CONNECTED = "isFacebookConnected";
    private static String IS_ACHIEVS_OBSERVED = "isAchievsObserved";
    /**
     * The value stored under this key is wall-clock milliseconds from getInstallationTime.
     */
    private static String INSTALLATION_TIME = "firstLaunchElapsedTime";
    private static String INVITE_DIALOG_SHOW_TIME = "lastTimeInviteFriendsDialogShown";
    private static String INVITED_FRIENDS = "invitedFriends";
    public static String APP_LAUNCH_TIME = "lastTimeAppLaunch";
    public static String LAST_LEVEL_PLAYED = "lastLevelPlayed";
    public static String PURCHASE_TIME = "purchaseTime";
    public static String PURCHASE_COUNT = "purchaseCount";
    public static String LAST_APP_VERSION = "lastAppVersion";
    public static String LAST_ACHIEVS_NUMBER = "lastAchievsNumber";
    public static String HELPER_USE_COUNT = "helperUseCount";
    public static String HELPER_USE_TIME = "helperUseTime";
    public static String USER_ID_DATA = "userIddatakotoruyumisozdalisami";
    public static String AD_SHOWN_TIMES = "howoftenusercanseeads1142";

    /**
     * Must be called before every other method except loadHelperData and saveHelperData. The
     * reference is kept in a static field for the rest of the process.
     */
    public static void setSharedPreferences(SharedPreferences sharedPreferences) {
        Saver.sharedPreferences = sharedPreferences;
    }

    /**
     * Restores the user ID into Constants.USER_ID, or generates and saves one if none is stored.
     * The second check also covers a stored empty string: it is read, has length 0, and is
     * replaced by a fresh UUID that overwrites the key.
     */
    public static void initUserId(){
        if(sharedPreferences.contains(USER_ID_DATA)){
            Constants.USER_ID = sharedPreferences.getString(USER_ID_DATA, "");
        } else {
            createUserId();
        }

        // After createUserId the ID is a 36-character UUID string, so this branch only fires for
        // an empty stored value.
        if(Constants.USER_ID.length() == 0){
            createUserId();
        }
    }

    /**
     * commit writes synchronously, so the new ID is on disk before the method returns; its boolean
     * result is ignored.
     */
    private static void createUserId(){
        Constants.USER_ID = UUID.randomUUID().toString();

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USER_ID_DATA, Constants.USER_ID);
        editor.commit();
    }

    /**
     * Sets COMPLETED_LEVELS for the current game pack, then sets AVAILABLE_LEVELS to one level
     * past that, capped by the pack's level count.
     */
    public static void loadLastLevel() {
        // The classic pack also reads the unprefixed legacy key and keeps the larger count: a
        // legacy 5 and a prefixed 3 give 5. saveLastLevel writes only the prefixed key.
        if (Constants.currentGamePack.equals(AvailableGamePacks.classic)) {
            int oldCompletedLevels = new Integer(sharedPreferences.getInt(LEVEL_DATA, 0));
            int newCompletedLevels =  new Integer(sharedPreferences.getInt(Constants.currentGamePack.getName() + LEVEL_DATA, 0));

            Constants.COMPLETED_LEVELS = Math.max(oldCompletedLevels, newCompletedLevels);
        } else {
            Constants.COMPLETED_LEVELS =  new Integer(sharedPreferences.getInt(Constants.currentGamePack.getName() + LEVEL_DATA, 0));
        }

        // Example: 4 completed in a 12-level pack opens level 5, while 12 completed stays at 12
        // rather than 13.
        Constants.AVAILABLE_LEVELS = Math.min(Constants.COMPLETED_LEVELS + 1, Constants.currentGamePack.getNumberOfAvailableLevels());
    }

    /**
     * Stores Constants.CurrentLevel() as the completed count for the current pack only; the next
     * loadLastLevel reads it back.
     */
    public static void saveLastLevel() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(Constants.currentGamePack.getName() + LEVEL_DATA, Constants.CurrentLevel());
        editor.commit();
    }

    public static void saveAdShowTimer(){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(AD_SHOWN_TIMES, Constants.ADS_SHOW_TIMER);
        editor.commit();
    }

    /**
     * With no stored key the timer becomes 3. The same 3 is passed to getInt, but the contains
     * check means that default is never used there.
     */
    public static void loadAdShowTimer(){
        if(sharedPreferences.contains(AD_SHOWN_TIMES)) {
            Constants.ADS_SHOW_TIMER = sharedPreferences.getInt(AD_SHOWN_TIMES, 3);
        } else {
            Constants.ADS_SHOW_TIMER = 3;
        }

    }

    /**
     * Writes one boolean per achievement in the model, all in a single commit.
     */
    public static void saveAchievements() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        ArrayList<Achievement> achievements = AchievementsManager.getInstance().getAchievementModel().getAchievements();

        for (int i = 0; i < achievements.size(); i++) {
            int achievementId = achievements.get(i).getID();
            editor.putBoolean(ACHIEVEMENT_PREFIX + achievementId, achievements.get(i).isUnloked());
        }
        editor.commit();
    }


    /**
     * Only achievements with a stored key are updated; the rest keep the unlock state already in
     * the model. The three counters below are restored the same way, each from the key written by
     * its own save method.
     */
    public static void loadAchievements() {
        ArrayList<Achievement> achievements = AchievementsManager.getInstance().getAchievementModel().getAchievements();

        for (int i = 0; i < achievements.size(); i++) {
            int achievementId = achievements.get(i).getID();

            if (sharedPreferences.contains(ACHIEVEMENT_PREFIX + achievementId)) {
                achievements.get(i).setUnloked(new Boolean(sharedPreferences.getBoolean(ACHIEVEMENT_PREFIX + achievementId, false)));
            }
        }

        if(sharedPreferences.contains(CHALLENGE_GAMES_PLAYED)){
            AchievementsManager.getInstance().getAchievementModel().setChallengeGamesPlayed(sharedPreferences.getInt(CHALLENGE_GAMES_PLAYED, 0));
        }

        if(sharedPreferences.contains(NUMBER_OF_TAPS)){
            AchievementsManager.getInstance().getAchievementModel().setNumberOfTaps(sharedPreferences.getInt(NUMBER_OF_TAPS, 0));
        }

        if(sharedPreferences.contains(NUMBER_OF_SHAKES)){
            AchievementsManager.getInstance().getAchievementModel().setNumberOfShakes(sharedPreferences.getInt(NUMBER_OF_SHAKES, 0));
        }
    }

    /**
     * Each of the three counter saves commits one int at once; loadAchievements reads them back.
     */
    public static void saveChallengeGamesPlayed(int number){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(CHALLENGE_GAMES_PLAYED, number);
        editor.commit();
    }

    public static void saveNumbersOfTap(int number){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(NUMBER_OF_TAPS, number);
        editor.commit();
    }

    public static void saveNumbersOfShakes(int number){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(NUMBER_OF_SHAKES, number);
        editor.commit();
    }

    /**
     * Keys use Constants.CURRENT_LEVEL, so this must run while the current level is the one this
     * model belongs to. loadLevelShopGoods builds the same keys.
     */
    public static void saveShopGoods(LevelShopModel levelShopModel) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        for (int i = 0; i < levelShopModel.getGoods().size(); i++) {
            editor.putBoolean(SHOP_GOODS + Constants.CURRENT_LEVEL + levelShopModel.getGoods().get(i).getId(), levelShopModel.getGoods().get(i).isPurchased());
        }

        editor.commit();
    }

    /**
     * Same key layout as saveShopGoods, but the level comes from the caller, so a purchase can be
     * recorded for a level that is not current.
     */
    public static void saveLevelPurchase(int levelIndex, int id, boolean isPurchased) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SHOP_GOODS + levelIndex + id, isPurchased);
        editor.commit();
    }

    /**
     * Main-shop key with no level part; loadShopGoods reads it back.
     */
    public static void savePurchase(int id, boolean isPurchased){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SHOP_GOODS + id, isPurchased);
        editor.commit();
    }

    /**
     * Reads back what saveShopGoods or saveLevelPurchase wrote for the current level. Goods
     * without a stored key keep their in-memory state.
     */
    public static void loadLevelShopGoods(LevelShopModel levelShopModel) {

        for (int i = 0; i < levelShopModel.getGoods().size(); i++) {
            String key = SHOP_GOODS + Constants.CURRENT_LEVEL +  levelShopModel.getGoods().get(i).getId();

            if (sharedPreferences.contains(key)) {
                levelShopModel.getGoods().get(i).setPurchased(new Boolean(sharedPreferences.getBoolean(key, false)));
            }
        }
    }

    /**
     * Checks every pack good in the main shop and only overwrites the purchased flag where a key
     * exists.
     */
    public static void loadShopGoods(MainShopModel mainShopModel) {

        for (int i = 0; i < mainShopModel.getPackGoods().size(); i++) {
            String key = SHOP_GOODS +  mainShopModel.getPackGoods().get(i).getId();

            if (sharedPreferences.contains(key)) {
                mainShopModel.getPackGoods().get(i).setPurchased(new Boolean(sharedPreferences.getBoolean(key, false)));
            }
        }
    }

    /**
     * Money is stored as a float and restored by loadsCoins. When nothing was saved, the model
     * keeps its own starting value.
     */
    public static void saveCoins(MoneyModel moneyModel) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(COINS_DATA, moneyModel.getMoney());
        editor.commit();
    }

    public static void loadsCoins(MoneyModel moneyModel) {

        if (sharedPreferences.contains(COINS_DATA)) {
            moneyModel.setMoney(sharedPreferences.getFloat(COINS_DATA, 0));
        }
    }

    /**
     * Array index i maps to the key "challengeTime" + i. A time saved by saveChallengeTimeModel is
     * therefore found only when the level passed there equals the array index. The 40f default
     * sits behind the contains check, so it is never used.
     */
    public static void loadChallengeTimeModel(ChallengeTimeModel challengeTimeModel){

        for(int i = 0; i < challengeTimeModel.getTime().length; i++){
            String key = CHALLENGE_TIME + i;

            if (sharedPreferences.contains(key)){
                challengeTimeModel.getTime()[i] = new Float(sharedPreferences.getFloat(key, 40f));
            }
        }
    }

    public static void saveChallengeTimeModel(int level, float time){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(CHALLENGE_TIME + level, time);
        editor.commit();
    }

    /**
     * Restores achievements, coins, main-shop goods, challenge times, bonus state and invited
     * friends. Level shop goods are not loaded here because their keys depend on the current
     * level.
     */
    public static void loadGameModel(GameModel gameModel) {
        loadAchievements();
        loadsCoins(gameModel.getMoneyModel());
        loadShopGoods(gameModel.getMainShopModel());
        loadChallengeTimeModel(gameModel.getChallengeTimeModel());
        loadBonusData(gameModel.getBonusModel());
        loadInvitedFriends(gameModel);
    }

    /**
     * The three bonus values are written in one commit so they are saved together.
     */
    public static void saveBonusData(long lastTimeGiven, int inARow, boolean allBonusesGiven) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(BONUS_DATA + "LastTimeGiven", lastTimeGiven);
        editor.putInt(BONUS_DATA + "InARow", inARow);
        editor.putBoolean(BONUS_DATA + "AllBonusesGiven", allBonusesGiven);
        editor.commit();
    }

    /**
     * Each value falls back when its key is missing: the timestamp to
     * SystemClock.elapsedRealtime() at load time, the streak to 0, and the all-given flag to
     * false. All three then reach the model in a single setValues call.
     */
    public static void loadBonusData(BonusModel bonusModel) {
        long lastTimeGiven = SystemClock.elapsedRealtime();
        int inARow = 0;
        boolean allBonusesGiven = false;

        if (sharedPreferences.contains(BONUS_DATA + "LastTimeGiven")) {
            lastTimeGiven = sharedPreferences.getLong(BONUS_DATA + "LastTimeGiven", SystemClock.elapsedRealtime());
        }

        if (sharedPreferences.contains(BONUS_DATA + "InARow")) {
            inARow = sharedPreferences.getInt(BONUS_DATA + "InARow", 0);
        }

        if (sharedPreferences.contains(BONUS_DATA + "AllBonusesGiven")) {
            allBonusesGiven = sharedPreferences.getBoolean(BONUS_DATA + "AllBonusesGiven", false);
        }

        bonusModel.setValues(lastTimeGiven, inARow, allBonusesGiven);
    }

    public static void saveTutorialsData() {
    }

    /**
     * Looks up only rooms that are already keys in Constants.completedTutorials, so a stored entry
     * for any other room is ignored. The put replaces the value of an existing key; no key is
     * added during the loop.
     */
    public static void loadTutorialsData() {
        Iterator<Integer> iter = Constants.completedTutorials.keySet().iterator();

        while (iter.hasNext()) {
            Integer roomNumber = iter.next();
            String key = TUTORIALS_DATA + roomNumber;
            if (sharedPreferences.contains(key)) {
                Constants.completedTutorials.put(roomNumber, sharedPreferences.getBoolean(key, false));
            }
        }
    }

    /**
     * The boolean flags from here on share one pattern. Save writes the matching Constants field;
     * load overwrites it only when the key exists, so the field's initial value stands until
     * something is saved.
     */
    public static void saveADFree() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ADD_FREE, Constants.isADFree);
        editor.commit();
    }

    /**
     * With no key, Constants.isADFree keeps its current value.
     */
    public static void loadADFree() {
        if (sharedPreferences.contains(ADD_FREE)) {
            Constants.isADFree = sharedPreferences.getBoolean(ADD_FREE, false);
        }
    }

    public static void saveIsRated() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_RATED, Constants.isRated);
        editor.commit();
    }

    public static void loadIsRated() {
        if (sharedPreferences.contains(IS_RATED)) {
            Constants.isRated = sharedPreferences.getBoolean(IS_RATED, false);
        }
    }

    public static void saveIsFacebookConnected() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_FACEBOOK_CONNECTED, Constants.isFacebookConnected);
        editor.commit();
    }

    public static void loadIsFacebookConnected() {
        if (sharedPreferences.contains(IS_FACEBOOK_CONNECTED)) {
            Constants.isFacebookConnected = sharedPreferences.getBoolean(IS_FACEBOOK_CONNECTED, false);
        }
    }

    public static void saveIsShared() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_SHARED, Constants.isShared);
        editor.commit();
    }

    public static void loadIsShared() {
        if (sharedPreferences.contains(IS_SHARED)) {
            Constants.isShared = sharedPreferences.getBoolean(IS_SHARED, false);
        }
    }



    public static void saveIsAchievsObserved() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_ACHIEVS_OBSERVED, Constants.isAchievsObserved);
        editor.commit();
    }

    public static void loadIsAchievsObserved() {
        if (sharedPreferences.contains(IS_ACHIEVS_OBSERVED)) {
            Constants.isAchievsObserved = sharedPreferences.getBoolean(IS_ACHIEVS_OBSERVED, false);
        }
    }

    /**
     * Startup pass over the flags, invite dialog time, game model, tutorials, purchase records and
     * ad timer. User ID, level progress, last level played, app version and achievement count have
     * their own loaders, which this method does not call.
     */
    public static void load(GameModel gameModel) {
        Saver.loadADFree();
        Saver.loadIsRated();
        Saver.loadIsShared();
        Saver.loadIsFacebookConnected();
        Saver.loadInviteDialogShowTime(gameModel);
        Saver.loadIsAchievsObserved();
        Saver.loadGameModel(gameModel);
        Saver.loadTutorialsData();
        Saver.loadPurchaseInfo();
        Saver.loadAdShowTimer();
    }

    /**
     * The first call records the current time and returns it; later calls return the stored value.
     * It uses System.currentTimeMillis, unlike the bonus and helper timestamps, which use
     * SystemClock.elapsedRealtime.
     */
    public static long getInstallationTime(){
        long elapsedTime;

        if(sharedPreferences.contains(INSTALLATION_TIME)){
            elapsedTime = sharedPreferences.getLong(INSTALLATION_TIME, System.currentTimeMillis());
        } else {
            elapsedTime = System.currentTimeMillis();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(INSTALLATION_TIME, elapsedTime);
            editor.commit();
        }

        return elapsedTime;
    }

    /**
     * The invited-friends list is kept as one string and passed to the model unchanged.
     */
    public static void loadInvitedFriends(GameModel gameModel){
        if(sharedPreferences.contains(INVITED_FRIENDS)){
            gameModel.setInvitedFriends(sharedPreferences.getString(INVITED_FRIENDS, ""));
        }
    }

    public static void saveInvitedFriends(String invitedFriendsList){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(INVITED_FRIENDS, invitedFriendsList);
        editor.commit();
    }

    /**
     * When nothing was saved, the model keeps its own value.
     */
    public static void loadInviteDialogShowTime(GameModel gameModel){
        if(sharedPreferences.contains(INVITE_DIALOG_SHOW_TIME)){
            gameModel.setInviteDialogShowTime(sharedPreferences.getLong(INVITE_DIALOG_SHOW_TIME, 0));
        }
    }

    public static void saveInviteDialogShowTime(GameModel gameModel){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(INVITE_DIALOG_SHOW_TIME, gameModel.getInviteDialogShowTime());
        editor.commit();
    }

    /**
     * Writes under the public APP_LAUNCH_TIME key; this class has no loader for it.
     */
    public static void saveLastTimeAppLaunched(long lastTimePlayed){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(APP_LAUNCH_TIME, lastTimePlayed);
        editor.commit();
    }

    /**
     * Keyed by pack name, like level progress, so each pack remembers its own last level.
     * loadLastLevelPlayed falls back to 0.
     */
    public static void saveLastLevelPlayed(){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(Constants.currentGamePack.getName() + LAST_LEVEL_PLAYED, Constants.CURRENT_LEVEL);
        editor.commit();
    }

    public static void loadLastLevelPlayed(){
        Constants.CURRENT_LEVEL = sharedPreferences.getInt(Constants.currentGamePack.getName() + LAST_LEVEL_PLAYED, 0);
    }


    /**
     * Keys each purchase entry by its coin goods SKU, storing the last purchase time and the
     * purchase count. All entries go out in one commit.
     */
    public static void savePurchaseInfo(){
        PurchaseData[] purchaseDatas = PurchaseInfo.purchaseDatas;
        SharedPreferences.Editor editor = sharedPreferences.edit();

        for(int i = 0; i < purchaseDatas.length; i++){
            editor.putLong(PURCHASE_TIME + purchaseDatas[i].getCoinsGoods().getSku(), purchaseDatas[i].getPurchaseLastTime());

            editor.putInt(PURCHASE_COUNT + purchaseDatas[i].getCoinsGoods().getSku(), purchaseDatas[i].getNumberOfPurchases());
        }



        editor.commit();
    }

    /**
     * Uses the same SKU-based keys as savePurchaseInfo. Entries without stored keys keep their
     * in-memory values.
     */
    public static void loadPurchaseInfo(){
        PurchaseData[] purchaseDatas = PurchaseInfo.purchaseDatas;

        for(int i = 0; i < purchaseDatas.length; i++){
            if(sharedPreferences.contains(PURCHASE_TIME + purchaseDatas[i].getCoinsGoods().getSku())){
                purchaseDatas[i].setPurchaseLastTime(sharedPreferences.getLong(PURCHASE_TIME + purchaseDatas[i].getCoinsGoods().getSku(), 0));
            }

            if(sharedPreferences.contains(PURCHASE_COUNT + purchaseDatas[i].getCoinsGoods().getSku())){
                purchaseDatas[i].setNumberOfPurchases(sharedPreferences.getInt(PURCHASE_COUNT + purchaseDatas[i].getCoinsGoods().getSku(), 0));
            }
        }
    }

    public static void saveLastAppVersion() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(LAST_APP_VERSION, Constants.LAST_APP_VERSION);
        editor.commit();
    }

    /**
     * Falls back to 0 when nothing was saved.
     */
    public static void loadLastAppVersion() {
        Constants.LAST_APP_VERSION =  sharedPreferences.getInt(LAST_APP_VERSION, 0);
    }

    /**
     * Reads through getSharedPrefs instead of the cached field, so it does not depend on
     * setSharedPreferences having run. A missing use time defaults to the current elapsedRealtime
     * and a missing count to 0.
     */
    public static HelperData loadHelperData(){
        long useTime = getSharedPrefs().getLong(HELPER_USE_TIME, SystemClock.elapsedRealtime());
        int useCount = getSharedPrefs().getInt(HELPER_USE_COUNT, 0);
        return new HelperData(useTime, useCount);
    }

    /**
     * Writes both helper values in one commit through the same getSharedPrefs path that
     * loadHelperData reads.
     */
    public static void saveHelperData(HelperData helperData){
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putInt(HELPER_USE_COUNT, helperData.getUseCount());
        editor.putLong(HELPER_USE_TIME, helperData.getUseTime());
        editor.commit();
    }

    /**
     * Asks the application context for the PREF_NAME file on every call instead of using the
     * cached reference.
     */
    private static SharedPreferences getSharedPrefs() {
        return MainApplication.getInstance().getApplicationContext().getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
    }

    public static void saveLastAchievsNumber() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(LAST_ACHIEVS_NUMBER, Constants.LAST_ACHIEVS_NUMBER);
        editor.commit();
    }

    /**
     * Falls back to 0 when nothing was saved.
     */
    public static void loadLastAchievsNumber() {
        Constants.LAST_ACHIEVS_NUMBER = sharedPreferences.getInt(LAST_ACHIEVS_NUMBER, 0);
    }
}
