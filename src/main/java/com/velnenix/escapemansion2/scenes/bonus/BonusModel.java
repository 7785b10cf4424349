/*
 * Keeps the daily bonus state (time of the last grant, bonus count, completion flag) and decides
 * when a new bonus is due. getBonus is the only entry that grants anything: it checks readiness,
 * advances the count, saves through Saver and pays the reward for that day. Time comes from
 * SystemClock.elapsedRealtime, which counts from device boot, so lastTimeBonusGiven is compared on
 * that same clock. setValues loads saved state and writes it straight back.
 */
package com.velnenix.escapemansion2.scenes.bonus;

import android.os.SystemClock;
import android.util.Log;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.scenes.shop.command.IPurchaseCommand;
import com.velnenix.escapemansion2.scenes.shop.command.PackPurchaseCommand;
import com.velnenix.escapemansion2.scenes.shop.command.PurchaseCommandHashmap;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.utils.Saver;

public class BonusModel {

    private long lastTimeBonusGiven;
    private int bonusesGivenInARow;
    private boolean allBonusesGiven;
    private GameModel gameModel;

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private final long DAY_CYCLE_IN_MILLIS = 24 * 60 * 60 * 1000;

    public BonusModel(GameModel gameModel) {
        this.gameModel = gameModel;
    }

    /**
     * Until setValues loads saved data, lastTimeBonusGiven is 0, so the first check compares the
     * whole uptime against one day.
     */
    public boolean isBonusReady() {
        boolean result = false;

        long elapsedTime = SystemClock.elapsedRealtime() - lastTimeBonusGiven;
        Log.i("Bonus", "ElapsedTime (in days): " + (elapsedTime / (24 * 60 * 60 * 1000F)));

        // If time is rewinded reset data
        if (elapsedTime < 0) {
            // A negative gap (the clock now reads below the stored time) restarts the wait from
            // now and saves that, so this call returns false.
            reset();
        } else if (elapsedTime > DAY_CYCLE_IN_MILLIS) {
            // The test is strict: a gap of exactly 86,400,000 ms is not ready, while 86,400,001 ms
            // is.
            result = true;
        }
        return result;
    }

    private void reset() {
        lastTimeBonusGiven = SystemClock.elapsedRealtime();
        Saver.saveBonusData(lastTimeBonusGiven, bonusesGivenInARow, allBonusesGiven);
    }

    /**
     * Gives bonus to user.
     *
     * @return true if bonus has been given, false otherwise (all bonuses already has been given or
     * it is not time to give them)
     */
    public boolean getBonus() {
        boolean result = false;
        // Once the seventh bonus sets allBonusesGiven, the readiness check is never reached again.
        if (!allBonusesGiven && isBonusReady()) {
            bonusesGivenInARow++;
            lastTimeBonusGiven = SystemClock.elapsedRealtime();
            // The counter and timestamp are changed and saved before the reward is paid. With a
            // count of 7, for example, the flag becomes true and the pack is still granted below.
            allBonusesGiven = bonusesGivenInARow >= 7;

            Saver.saveBonusData(lastTimeBonusGiven, bonusesGivenInARow, allBonusesGiven);
            result = true;

            Log.i("Bonus", "Bonuses given in a row: " + bonusesGivenInARow);
            Log.i("Bonus", "All bonuses given: " + allBonusesGiven);

            // Days 1 to 6 pay 5 × day gold (day 3 gives 15). Day 7 grants the first pack goods
            // instead.
            switch (bonusesGivenInARow) {
                case 1:
                    gameModel.getMoneyModel().update(5);
                    break;
                case 2:
                    gameModel.getMoneyModel().update(10);
                    break;
                case 3:
                    gameModel.getMoneyModel().update(15);
                    break;
                case 4:
                    gameModel.getMoneyModel().update(20);
                    break;
                case 5:
                    gameModel.getMoneyModel().update(25);
                    break;
                case 6:
                    gameModel.getMoneyModel().update(30);
                    break;
                case 7:
                    // The command for the goods' class is looked up and cast to
                    // PackPurchaseCommand, then forced, which grants the pack without the normal
                    // purchase path.
                    PurchaseCommandHashmap purchasePackCommands = new PurchaseCommandHashmap();
                    Goods goods = gameModel.getMainShopModel().getPackGoods().get(0);
                    IPurchaseCommand command = purchasePackCommands.get(goods.getClass());
                    ((PackPurchaseCommand) command).onForcePurchaseAction(goods);
                    break;
                // A count outside 1 to 7 returns false, but the new count and time are already
                // saved above.
                default:
                    result = false;
            }
        }
        return result;
    }

    public int getBonusesGivenInARow() {
        return bonusesGivenInARow;
    }

    /**
     * Each load also writes the same values back to storage through Saver.
     */
    public void setValues(long lastTimeBonusGiven, int bonusesGivenInARow, boolean allBonusesGiven) {
        this.lastTimeBonusGiven = lastTimeBonusGiven;
        this.bonusesGivenInARow = bonusesGivenInARow;
        this.allBonusesGiven = allBonusesGiven;

        Saver.saveBonusData(lastTimeBonusGiven, bonusesGivenInARow, allBonusesGiven);
    }
}
