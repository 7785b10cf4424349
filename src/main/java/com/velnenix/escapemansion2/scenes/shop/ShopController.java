/*
 * Routes taps inside a level's shop overlay and carries out purchases of the goods shown there.
 * processTap checks the money panel first, then the goods buttons, then the buy button, then the
 * goods pictures, and stops at the first hit. buyItem looks up a purchase command by the selected
 * goods' runtime class. On success it saves the level shop model; on failure it closes the overlay
 * and opens the main shop at panel 1. showShopView and showHintIcon open and close the overlay,
 * toggling pause, the hint icon, visibility and touch registration, and keep isShopViewShowed in
 * step.
 */
package com.velnenix.escapemansion2.scenes.shop;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.AbstractController;
import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.shop.command.IPurchaseCommand;
import com.velnenix.escapemansion2.scenes.shop.command.PurchaseCommandHashmap;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.GoodsView;
import com.velnenix.escapemansion2.scenes.shop.goods.MasterGoods;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class ShopController extends AbstractController {
    private GameModel gameModel;
    private TopRoom topRoom;
    private LevelShopView levelShopView;
    private PurchaseCommandHashmap purchaseCommandHashmap;
    /**
     * The same index is used into both the goods buttons and the goods views. It survives hiding
     * the overlay, so showShopView reselects the last chosen item.
     */
    private int selectedItem = 0;
    private boolean isShopViewShowed = false;

    public ShopController(GameModel gameModel, TopRoom topRoom){
        this.gameModel = gameModel;
        this.topRoom = topRoom;
        levelShopView = new LevelShopView(gameModel, topRoom);
        purchaseCommandHashmap = new PurchaseCommandHashmap();
    }

    public LevelShopView getLevelShopView() {
        return levelShopView;
    }

    public void setLevelShopView(LevelShopView levelShopView) {
        this.levelShopView = levelShopView;
    }

    @Override
    public boolean processTap(Scene.ITouchArea pTouchArea, TouchEvent pSceneTouchEvent) {
        // A tap on the money panel wins over everything else and takes the else branch, which
        // closes this overlay and opens the main shop.
        if (!levelShopView.getMoneyView().getBackground().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
            for (int i = 0; i < levelShopView.getGoodsButtons().size(); i++) {
                StageObject point = levelShopView.getGoodsButtons().get(i);
                if (point.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    // With a single goods button there is nothing to switch to, so the tap is
                    // consumed with no sound and no reselection.
                    if (levelShopView.getGoodsButtons().size() > 1) {
                        SoundsEnum.MENU_CLICK.play();
                        selectedItem = i;
                        levelShopView.selectItem(selectedItem);
                    }
                    return true;
                }
            }
            // A tap on the buy button is consumed even while the button is hidden, so it never
            // falls through to the goods-picture check below.
            if (levelShopView.getBuyButton().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                if (levelShopView.getBuyButton().isVisible()) {
                    buyItem();
                }
                return true;
            }
            // Any goods picture passes the level, not only the selected one, as long as the
            // selected goods is a MasterGoods that is already purchased.
            for (GoodsView go: levelShopView.getGoodsViews()) {
                if (go.getPic().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
                        && levelShopView.getGoodsViews().get(selectedItem).getGoods() instanceof MasterGoods
                        && levelShopView.getGoodsViews().get(selectedItem).isPurchased()){
                    topRoom.passLevel();
                    showHintIcon();
                    return true;
                }
            }
        }
        else {
            SoundsEnum.MENU_CLICK.play();
            showHintIcon();
            topRoom.getMainScene().showMainShopView();
            return true;
        }
        // Returning false lets other handlers receive taps that miss every shop element.
        return false;
    }

    public void showShopView() {
        topRoom.setPause(true);
        topRoom.getMainScene().getHintIcon().setVisible(false);
        levelShopView.setVisible(true);
        levelShopView.getMoneyView().updateMoney();
        levelShopView.selectItem(selectedItem);
        // Touch registration is posted to the engine update thread, so isShopViewShowed becomes
        // true before the registration actually runs.
        Constants.defaultContext.getEngine().runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                levelShopView.registerTouch();
            }
        });
        isShopViewShowed = true;
    }

    /**
     * Closes the overlay by undoing what showShopView did; every close path in this class goes
     * through here.
     */
    public void showHintIcon(){
        topRoom.setPause(false);
        topRoom.getMainScene().getHintIcon().setVisible(true);
        levelShopView.setVisible(false);
        Constants.defaultContext.getEngine().runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                levelShopView.unregisterTouch();
            }
        });
        isShopViewShowed = false;
    }

    private void buyItem(){
        Goods goods = levelShopView.getGoodsViews().get(selectedItem).getGoods();
        // Lookup is by exact runtime class, so each concrete goods class must have its own entry
        // in PurchaseCommandHashmap.
        IPurchaseCommand purchaseCommand = purchaseCommandHashmap.get(goods.getClass());
        boolean isBuySuccess = purchaseCommand.onPurchaseAction(topRoom, goods);
        // Coin goods always report success here, because PurchaseCoinsCommand returns true before
        // the store flow finishes, so the shop model is saved at once.
        if (isBuySuccess) {
            Saver.saveShopGoods(gameModel.getLevelShopModel());
        } else {
            SoundsEnum.MENU_CLICK.play();
            showHintIcon();
            topRoom.getMainScene().showMainShopViewAtPanel(1);
        }
    }

    public boolean isShopViewShowed() {
        return isShopViewShowed;
    }
}
