/*
 * Builds the in-level shop overlay from the game model's shop model. It creates a dimming
 * full-screen rectangle, a dialog background, one goods view and one tiled selector button per
 * goods entry, plus close, buy and money views, all at the room's depth plus 10000. Construction
 * leaves everything hidden; the caller attaches it with attachToScene, enables touches with
 * registerTouch, and shows it with setVisible. selectItem switches the single goods view shown and
 * refreshes the price and buy button. showAsPurchased marks bought goods and hides the buy button.
 */
package com.velnenix.escapemansion2.scenes.shop;

import android.util.Log;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.money.MoneyView;
import com.velnenix.escapemansion2.scenes.shop.goods.GoodsView;
import com.velnenix.escapemansion2.utils.StagePosition;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.primitive.Rectangle;

public class LevelShopView {

    private int shopZIndex = 10000;
    private TopRoom room;
    private Rectangle back;
    private LevelShopModel levelShopModel;
    private GameModel gameModel;
    private ArrayList<GoodsView> goodsViews;
    private ArrayList<StageObject> goodsButtons;
    private StageSprite closeButton;
    private StageSprite background;
    private BuyButton buyButton;
    private MoneyView moneyView;

    public GameModel getGameModel() {
        return gameModel;
    }

    public StageSprite getCloseButton() {
        return closeButton;
    }

    public MoneyView getMoneyView() {
        return moneyView;
    }

    public void setMoneyView(MoneyView moneyView) {
        this.moneyView = moneyView;
    }

    public LevelShopView(GameModel gameModel, TopRoom room) {
        this.gameModel = gameModel;
        this.room = room;
        IAndengineResourceManager rm = room.getMainScene().getResourceManager();

        float width = StagePosition.applyH(480);
        float height = StagePosition.applyV(800);
        back = new Rectangle(0, 0, width, height);
        back.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        back.setColor(0,0,0);
        // Black at 75% alpha dims the room behind the shop; the alpha blend set above is what
        // makes it translucent.
        back.setAlpha(0.75f);
        back.setZIndex(room.getDepth() + shopZIndex);

        background = new StageSprite(0, 80, 480, 545,rm.getTextureRegion("HelpDialog"), room.getDepth() + shopZIndex);

        levelShopModel = gameModel.getLevelShopModel();
        if (levelShopModel != null) {
            goodsViews = new ArrayList<GoodsView>();


            for (int i = 0; i < levelShopModel.getGoods().size(); i++) {
                // Every goods view is placed at 84,222, so they overlap and selectItem shows only
                // one. Goods i is paired with pack i, so a shorter packs list throws
                // IndexOutOfBoundsException.
                goodsViews.add(new GoodsView(84, 222, levelShopModel.getGoods().get(i), levelShopModel.getPacks().get(i), room, gameModel.getMoneyModel(), shopZIndex + room.getDepth()));
            }
        }

        closeButton = new StageSprite(384, 0, 97, 98, rm.getTextureRegion("CloseBtn"), room.getDepth() + shopZIndex);
        goodsButtons = new ArrayList<StageObject>();
        for(int i=0; i<levelShopModel.getGoods().size(); i++)  {
            Log.i("Textures", "Name: " + levelShopModel.getGoods().get(i).getTextureName() + "Btn");
            // Selector buttons are laid out 115 units apart from x = 61: index 0 at 61, 1 at 176,
            // 2 at 291. Each uses the tiled region named after the goods texture plus "Btn", where
            // tile 0 is unselected and tile 1 selected.
            goodsButtons.add(new StageObject(61+i*115, 98, 128, 102, rm.getTiledTextureRegion(levelShopModel.getGoods().get(i).getTextureName()+"Btn"), 0, shopZIndex + room.getDepth()));
        }
        // A single item needs no selector button, so it is kept transparent
        if(this.goodsButtons.size() < 2)  {
            this.goodsButtons.get(0).setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            this.goodsButtons.get(0).setAlpha(.0f);
        }

        buyButton = new BuyButton(162, 514, 154, 64, rm.getTextureRegion("ShopBuyBtn"), room.getDepth() + shopZIndex);
        moneyView = new MoneyView((GameScene) room.getMainScene(), gameModel.getMoneyModel(), shopZIndex + room.getDepth());

        // Hides every element right after creation; setVisible goes through goodsViews, so it
        // relies on the list built above.
        this.setVisible(false);
    }

    public ArrayList<GoodsView> getGoodsViews() {
        return goodsViews;
    }

    public void setGoodsViews(ArrayList<GoodsView> goodsViews) {
        this.goodsViews = goodsViews;
    }

    public ArrayList<StageObject> getGoodsButtons() {
        return goodsButtons;
    }

    public void setGoodsButtons(ArrayList<StageObject> goodsButtons) {
        this.goodsButtons = goodsButtons;
    }

    public Rectangle getBack() {
        return back;
    }

    public void setBack(Rectangle back) {
        this.back = back;
    }

    public void attachToScene() {
        // The dimming rectangle is attached first, so it precedes every other shop element in the
        // room's child list.
        room.attachChild(back);
        for(GoodsView goods : goodsViews)  {
            room.attachChild(goods);
        }
        for(StageObject goods : goodsButtons)  {
            room.attachChild(goods);
        }
        room.attachChild(background);
        room.attachChild(closeButton);
        room.attachChild(buyButton);
        room.attachChild(moneyView);
    }

    /**
     * Registers the buy button, every selector button and each goods picture. The close button is
     * not registered here; it is reached through getCloseButton.
     */
    public void registerTouch() {
        room.registerTouchArea(buyButton);
        for(StageObject goods : goodsButtons)  {
            room.registerTouchArea(goods);
        }
        for(GoodsView goods : goodsViews)  {
            room.registerTouchArea(goods.getPic());
        }
    }

    public void unregisterTouch() {
        room.unregisterTouchArea(buyButton);
        for(StageObject goods : goodsButtons)  {
            room.unregisterTouchArea(goods);
        }
        for(GoodsView goods : goodsViews)  {
            room.unregisterTouchArea(goods.getPic());
        }
    }

    public void setVisible(boolean visible) {
        // Showing makes every goods view and the buy button visible together; selectItem
        // afterwards narrows this to one view.
        back.setVisible(visible);
        buyButton.setVisible(visible);
        for(GoodsView goods : goodsViews)  {
            goods.setVisible(visible);
        }
        for(StageObject goods : goodsButtons)  {
            goods.setVisible(visible);
        }
        background.setVisible(visible);
        moneyView.setVisible(visible);
        closeButton.setVisible(visible);
    }

    public BuyButton getBuyButton() {
        return buyButton;
    }

    public void setBuyButton(BuyButton buyButton) {
        this.buyButton = buyButton;
    }

    /**
     * index must be valid for both goodsButtons and goodsViews, which are built with one entry per
     * goods item.
     */
    public void selectItem(int index) {
        for(int i=0; i<goodsButtons.size(); i++)  {
            if(i != index)  {
                goodsButtons.get(i).setCurrentTileIndex(0);
                goodsViews.get(i).setVisible(false);
            }  else  {
                goodsButtons.get(i).setCurrentTileIndex(1);
                goodsViews.get(i).setVisible(true);
            }
        }

        float price = goodsViews.get(index).getGoods().getPrice();

        // Whole prices drop the decimal: 5.0f shows "5", while 4.99f fails the equality test and
        // shows "4.99".
        if((int)price == price) {
            buyButton.getPrice().setText(Integer.toString((int) price));
        } else {
            buyButton.getPrice().setText(Float.toString(price));
        }
        // Hides the buy button when the selected goods view is already purchased and shows it
        // otherwise.
        if(goodsViews.get(index).isPurchased()) {
            buyButton.setVisible(false);
        } else {
            buyButton.setVisible(true);
        }
    }

    /**
     * Acts on the first view whose goods id matches. When no view matches, nothing changes, and
     * the buy button keeps its visibility.
     */
    public void showAsPurchased(int goodsID) {
        for (int i=0; i < goodsViews.size(); i++) {
            if(goodsViews.get(i).getGoods().getId() == goodsID) {
                // Goods 3..5 include every item listed before them
                if(goodsID >= 3 && goodsID <= 5) {
                    // For ids 3 to 5, views 0 through i are shown as purchased and their goods
                    // flagged purchased; for example, id 4 at index 2 marks indices 0, 1 and 2.
                    // Other ids only update the matching view, leaving its goods flag untouched.
                    for(int j=0; j<=i; j++) {
                        goodsViews.get(j).showAsPurchased();
                        getGoodsViews().get(j).getGoods().setPurchased(true);
                    }
                } else {
                    goodsViews.get(i).showAsPurchased();
                }
                buyButton.setVisible(false);
                break;
            }
        }
    }
}
