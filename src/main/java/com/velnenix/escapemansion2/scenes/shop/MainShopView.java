/*
 * The shop dialog: background, title, two panels (packs at 0, coins at 1), a tab button for each
 * at the same index, and a close button. setCurrentPanel shows one panel, sets tab tiles and
 * queues touch-area changes on the update thread. registerTouch and unregisterTouch cover the
 * close and tab buttons. The pack detail popup is created up front but attached only by
 * showShopGoodsView.
 */
package com.velnenix.escapemansion2.scenes.shop;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.DialogView;
import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.shop.goods.PackGoods;
import com.velnenix.escapemansion2.scenes.shop.panel.AbstractGoodsView;
import com.velnenix.escapemansion2.scenes.shop.panel.CoinGoodsPanel;
import com.velnenix.escapemansion2.scenes.shop.panel.GameGoodsPanel;
import com.velnenix.escapemansion2.scenes.shop.panel.GameGoodsView;
import com.velnenix.escapemansion2.scenes.shop.panel.Panel;
import com.velnenix.escapemansion2.vo.Constants;

import java.util.ArrayList;

public class MainShopView extends DialogView {
    private StageSprite background;
    private StageSprite title;
    /**
     * Order is fixed here and shared with tabButtons; the controller's selectedTab indexes both.
     */
    private ArrayList<Panel> panels;
    private ArrayList<StageObject> tabButtons;
    private StageSprite closeButton;
	private CoreScene scene;
	private MainShopGoodsView shopGoodsView;

    public ArrayList<StageObject> getTabButtons() {
        return tabButtons;
    }

    public ArrayList<Panel> getPanels() {
        return panels;
    }


    @Override
    public StageSprite getCloseButton() {
        return closeButton;
    }

    public void setCloseButton(StageSprite closeButton) {
        this.closeButton = closeButton;
    }

    
	public MainShopGoodsView getShopGoodsView() {
		return shopGoodsView;
	}

	public MainShopView(CoreScene scene, GameModel gameModel) {
		super(scene, gameModel, scene.getZIndex());
		this.scene = scene;
        IAndengineResourceManager rm = scene.getResourceManager();
        background = new StageSprite(0, 82, 480, 592, rm.getTextureRegion("ShopBack"), scene.getZIndex());
        title = new StageSprite(116, 72, 248, 73, rm.getTextureRegion("LabelShopTitle"), scene.getZIndex());
        attachChild(background);
        attachChild(title);

        panels = new ArrayList<Panel>();
        panels.add(new GameGoodsPanel(scene, gameModel.getShopModel().getPackGoods(), scene.getZIndex()));
        panels.add(new CoinGoodsPanel(scene, gameModel.getShopModel().getMoneyGoods(), scene.getZIndex()));
        for (int i = 0; i < panels.size(); i++) {
            attachChild(panels.get(i));
        }

        tabButtons = new ArrayList<StageObject>();
        // Tiled buttons start on tile 0; setCurrentPanel switches the selected one to tile 1.
        tabButtons.add(new StageObject(81, 144, 128, 102, rm.getTiledTextureRegion("ShopPackBtn"), 0, scene.getZIndex()));
        tabButtons.add(new StageObject(271, 144, 128, 102, rm.getTiledTextureRegion("ShopCoinBtn"), 0, scene.getZIndex()));

        for (StageObject tabButton: tabButtons){
            attachChild(tabButton);
        }

        closeButton = new StageSprite(384, 0, 97, 98, rm.getTextureRegion("CloseBtn"), scene.getZIndex());
        attachChild(closeButton);
        // Built once here and reused for every pack; not attached until showShopGoodsView.
        shopGoodsView = new MainShopGoodsView(gameModel, scene);
	}


	/**
	 * Example: index 1 hides panel 0, sets its tab to tile 0 and unregisters its goods, then shows
	 * panel 1, sets tile 1 and registers its goods. An index outside the list hides every panel.
	 */
	public void setCurrentPanel(int index) {
        for (int i = 0; i < panels.size(); i++) {
            if (i == index) {
                panels.get(i).setVisible(true);
                tabButtons.get(i).setCurrentTileIndex(1);
				// The anonymous Runnable can only capture a final local, not the changing loop
				// variable.
				final int temp = i;
				// The views list is read when the runnable runs, not when it is queued.
				Constants.defaultContext.getEngine().runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						for (int j = 0; j < panels.get(temp).getViews().size(); j++) {
							scene.registerTouchArea(panels.get(temp).getViews().get(j).getTouchArea());
						}
					}
				});
			} else {
                panels.get(i).setVisible(false);
                tabButtons.get(i).setCurrentTileIndex(0);
				final int temp = i;
				Constants.defaultContext.getEngine().runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
				        for (int j = 0; j < panels.get(temp).getViews().size(); j++) {
				        	scene.unregisterTouchArea(panels.get(temp).getViews().get(j).getTouchArea());
				        }
					}
				});
            }
        }
    }
	
	public void registerTouch(){
		scene.registerTouchArea(closeButton);
		for (StageObject tabButton : tabButtons) {
			scene.registerTouchArea(tabButton);
		}
    }

    public void unregisterTouch(){
    	scene.unregisterTouchArea(closeButton);
		for (StageObject tabButton: tabButtons){
			scene.unregisterTouchArea(tabButton);
        }		
    }
    
    /**
     * Position indexes panel 0's views only, and the cast needs a PackGoods there.
     */
    public void showShopGoodsView(int position){
        PackGoods goods = (PackGoods)panels.get(0).getViews().get(position).getGoods();
        shopGoodsView.setCurrentGoods(goods);
        shopGoodsView.getMoneyView().updateMoney();
        attachChild(shopGoodsView);
    }
    
    public void hideShopGoodsView(){
    	detachChild(shopGoodsView);
    }
    
	/**
	 * Only the pack panel's views are refreshed; the coin panel is left as it is.
	 */
	public void update() {
		ArrayList<AbstractGoodsView> itemViews = panels.get(0).getViews();
		for (int i = 0; i < itemViews.size(); i++) {
			GameGoodsView itemView = (GameGoodsView)itemViews.get(i);
			itemView.update();
		}		
	}
}
