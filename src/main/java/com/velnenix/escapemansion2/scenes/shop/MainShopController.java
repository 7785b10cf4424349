/*
 * Routes taps on the shop dialog to one of four actions: closing it, switching tabs, opening a
 * pack's detail popup, or buying. Two fields steer processTap. selectedTab picks the panel and
 * survives hiding, and isShopDialogShowed picks which buttons respond. Purchases run through a
 * command looked up by the goods' class. The callback is the current stage on a GameScene, or the
 * scene itself otherwise. showShopView attaches the view and queues touch-area registration, so
 * taps only reach its buttons after it has run.
 */
package com.velnenix.escapemansion2.scenes.shop;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.AbstractController;
import com.velnenix.escapemansion2.objects.DialogScene;
import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.shop.command.IPurchaseCallBack;
import com.velnenix.escapemansion2.scenes.shop.command.IPurchaseCommand;
import com.velnenix.escapemansion2.scenes.shop.command.PurchaseCommandHashmap;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.shop.panel.Panel;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class MainShopController extends AbstractController {
	private CoreScene scene;
	private GameModel gameModel;
    private MainShopView shopView;
    /**
     * Index into both the view's panels and its tabButtons: 0 is the pack panel and 1 the coin
     * panel, following the MainShopView constructor's order.
     */
    private int selectedTab = 0;
    /**
     * True while the detail popup is attached; processTap then only answers the money view and the
     * popup's close and buy buttons.
     */
    private boolean isShopDialogShowed = false;
    private PurchaseCommandHashmap purchaseCommandHashmap;

    public MainShopController(GameModel gameModel, CoreScene scene) {
        super();
		this.gameModel = gameModel;
        this.scene = scene;
        this.shopView = new MainShopView(scene, gameModel);
        this.purchaseCommandHashmap = new PurchaseCommandHashmap();
    }

    public MainShopView getShopView() {
		return shopView;
	}
    
    public void attachChild() {
        scene.attachChild(shopView);
    }

    @Override
    public boolean processTap(Scene.ITouchArea touchArea, TouchEvent event) {
        boolean processed;
        // Checked before any other area in every state, so a tap on the balance always jumps to
        // the coin tab, closing the popup first if it is open.
        if (shopView.getMoneyView().getBackground().contains(event.getX(), event.getY())) {
            SoundsEnum.MENU_CLICK.play();
            if (isShopDialogShowed) {
            	hideShopGoodsView();
            }
            selectedTab = 1;
            shopView.setCurrentPanel(selectedTab);
            processed = true;
        } else if (isShopDialogShowed == false) {
            if (shopView.getCloseButton().contains(event.getX(), event.getY())) {
            	SoundsEnum.POP_UP_CLOSE.play();
            	hideShopView();
                return true;
            }
            for (int i = 0; i < shopView.getTabButtons().size(); i++) {
                StageObject tab = shopView.getTabButtons().get(i);
                if (tab.contains(event.getX(), event.getY())) {
                    SoundsEnum.MENU_CLICK.play();
                    // A tab's list index equals its panel's index, so the same value drives both.
                    selectedTab = i;
                    shopView.setCurrentPanel(selectedTab);
                    return true;
                }
            }
    		Panel currentPanel = shopView.getPanels().get(selectedTab);
    		for (int i = 0; i < currentPanel.getViews().size(); i++) {
    			Scene.ITouchArea goodsTouchArea = currentPanel.getViews().get(i).getTouchArea();
    			if (goodsTouchArea.contains(event.getX(), event.getY())) {
    				// Coin goods are bought at once with no popup. Pack goods open the popup only
    				// when not yet purchased, so a tap on a purchased pack falls through and
    				// returns false.
    				if (selectedTab == 1) {
    					//money goods		
    	    			buyItem(currentPanel.getViews().get(i).getGoods());
    					return true;
    				} else if (currentPanel.getViews().get(i).getGoods().isPurchased() == false) {
    					SoundsEnum.POP_UP_OPEN.play();
                        isShopDialogShowed = true;
                        // With two panels this branch only runs when selectedTab is 0, which
                        // matches showShopGoodsView always reading its position from panel 0.
                        shopView.showShopGoodsView(i);
    					return true;
    				}
                }
            }
            processed = false;
        } else {
            if (shopView.getShopGoodsView().getCloseButton().contains(event.getX(), event.getY())) {
            	SoundsEnum.POP_UP_CLOSE.play();
            	hideShopGoodsView();
                return true;
            }

            if (shopView.getShopGoodsView().getBuyButton().contains(event.getX(), event.getY())) {
            	buyItem(((MainShopGoodsView)shopView.getShopGoodsView()).getCurrentGoods());
                return true;
            }
            processed = false;
        }
        return processed;
    }

    public void showShopView() {
    	// The cast needs the scene to be a DialogScene; its flag marks that a dialog is on screen.
    	DialogScene dialogScene = (DialogScene)scene;
    	dialogScene.setDialogShowed(true);
		// The balance is refreshed before the view is attached, so it never shows a stale amount.
		shopView.getMoneyView().updateMoney();
		scene.attachChild(shopView);
		shopView.setVisible(true);
        shopView.update();
		shopView.setCurrentPanel(selectedTab);
		// Close and tab buttons are registered later on the engine's update thread, like every
		// other touch-area change here.
		Constants.defaultContext.getEngine().runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
			    shopView.registerTouch();
			}
		});
	}
    
    /**
     * The first setCurrentPanel inside showShopView queues changes for the stored tab, and the
     * second call queues changes for the new one. The queue runs in order. Example: stored 0,
     * panel 1 queues register 0 and unregister 1, then unregister 0 and register 1, leaving only
     * panel 1 registered.
     */
    public void showShopViewAtPanel(int panel) {
    	showShopView();
    	selectedTab = panel;
    	shopView.setCurrentPanel(selectedTab);
    }

    public void hideShopView() {
    	DialogScene dialogScene = (DialogScene)scene;
    	dialogScene.setDialogShowed(false);
		scene.detachChild(shopView);
		shopView.setVisible(false);
		// Captured now so the runnable unregisters the goods of the tab that was showing when the
		// view was hidden.
		final Panel currentPanel = shopView.getPanels().get(selectedTab);
		Constants.defaultContext.getEngine().runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
			    shopView.unregisterTouch();
			    for (int i = 0; i < currentPanel.getViews().size(); i++) {
			        scene.unregisterTouchArea(currentPanel.getViews().get(i).getTouchArea());
			    }
			}
		});
	}
	
    /**
     * The command is looked up by the goods' exact runtime class. The cast needs the current stage
     * (on a GameScene) or the scene to implement IPurchaseCallBack.
     */
    private void buyItem(Goods goods){
		IPurchaseCommand command = purchaseCommandHashmap.get(goods.getClass());
		IPurchaseCallBack callBack;
		if (scene instanceof GameScene) {
			GameScene gameScene = (GameScene)scene;
			callBack = (IPurchaseCallBack)gameScene.getCurrentStage();
		} else {
			callBack =(IPurchaseCallBack)scene;
		}			 		    			
		boolean result = command.onPurchaseAction(callBack, goods);
		// A false result moves the shop to the coin tab and closes the popup.
		if (result == false) {
			selectedTab = 1;
			shopView.setCurrentPanel(selectedTab);
			SoundsEnum.POP_UP_CLOSE.play();
	    	hideShopGoodsView();				
		}
	}

	/**
	 * Clearing the flag sends later taps back into processTap's main branch.
	 */
	public void hideShopGoodsView(){
		shopView.hideShopGoodsView();
		isShopDialogShowed = false;
	}


}
