/*
 * A popup showing one pack's icon, name, description and price above fixed close and buy buttons.
 * The constructor builds the background and buttons once. setCurrentGoods swaps the per-goods
 * children and price text each time it is called. The controller reads getCurrentGoods when the
 * buy button is tapped, so it must be set before the popup is shown.
 */
package com.velnenix.escapemansion2.scenes.shop;

import com.velnenix.escapemansion2.GameModel;
import com.velnenix.escapemansion2.objects.DialogView;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.scenes.shop.goods.PackGoods;
import com.velnenix.escapemansion2.scenes.shop.panel.GameGoodsView;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;

import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.util.HorizontalAlign;

public class MainShopGoodsView extends DialogView {
    private BuyButton buyButton;
	private CoreScene scene;
    private GameGoodsView icon;
    private Goods currentGoods;
    private ChangeableText name;
    private ChangeableText description;
    private StageSprite background;
    private StageSprite closeButton;
    
    public GameGoodsView getIcon() {
		return icon;
	}

	@Override
	public StageSprite getCloseButton() {
        return closeButton;
    }

	public MainShopGoodsView(GameModel gameModel, CoreScene scene) {
		// Drawn at the owning scene's z index, like all of its children.
		super(scene, gameModel, scene.getZIndex());
		this.scene = scene;
        IAndengineResourceManager rm = scene.getResourceManager();
        background = new StageSprite(41, 60, 400, 588, rm.getTextureRegion("ShopGoods"), scene.getZIndex());
        attachChild(background);
        closeButton = new StageSprite(384, 0, 97, 98, rm.getTextureRegion("CloseBtn"), scene.getZIndex());
		attachChild(closeButton);
        buyButton = new BuyButton(162, 514, 154, 64, rm.getTextureRegion("ShopBuyBtn"), scene.getZIndex());
        attachChild(buyButton);
	}
    
    public BuyButton getBuyButton() {
		return buyButton;
	}

	public Goods getCurrentGoods() {
        return currentGoods;
    }

	/**
	 * Each call detaches the previous icon, name and description before creating new ones, so only
	 * one set is ever attached; on the first call they are null and the detach is skipped.
	 */
	public void setCurrentGoods(PackGoods goods) {
        this.currentGoods = goods;
        if (icon != null) {
            detachChild(icon);
        }
        
        icon = new GameGoodsView(scene, 149, 200, goods, scene.getZIndex());
        attachChild(icon);

        if (name != null){
        	detachChild(name);
        }
        name = new ChangeableText(0, 0, FontsEnum.BOOK_ANTIQUA_BALD_WHITE, goods.getName());
        // Centres the name on the point (240, 380), passed through StagePosition.applyH and
        // applyV, by subtracting half its measured width and height.
        name.setPosition(StagePosition.applyH(240) - name.getWidth()/2, StagePosition.applyV(380) - name.getHeight()/2);
        name.setColor(0.0f, 0.0f, 0.0f);
        attachChild(name);

        if (description != null){
        	detachChild(description);
        }
        // ChangeableText is centre-aligned with room for 100 characters and centred across the
        // camera width; only its vertical position is scaled.
        description = new ChangeableText(0, 0, FontsEnum.BOOK_ANTIQUA_BALD_WHITE_24, goods.getDescription(), HorizontalAlign.CENTER, 100);
        description.setPosition(Constants.CAMERA_WIDTH/2.0f - description.getWidth()/2, StagePosition.applyV(410));
        description.setColor(0.0f, 0.0f, 0.0f);
        attachChild(description);
        
        // whole prices are shown without a fractional part
        float price  =  goods.getPrice();
        // For example, 150f becomes "150" through the int path, while 2.5f fails the equality and
        // Float.toString gives "2.5".
        if ((int)price == price){
        	buyButton.getPrice().setText(Integer.toString((int)price));
        } else{
        	buyButton.getPrice().setText(Float.toString(price));
        }
    }
}
