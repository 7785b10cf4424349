/*
 * Builds the coin shop page: a background sprite plus six coin-pack cells laid out in two columns
 * and three rows. The cells are kept in the inherited views list and attached as visible children.
 */
package com.velnenix.escapemansion2.scenes.shop.panel;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.shop.goods.CoinsGoods;

import java.util.ArrayList;

public class CoinGoodsPanel extends Panel {
	
	private StageSprite background;
	
	public CoinGoodsPanel(CoreScene scene, ArrayList<CoinsGoods> goods, int zIndex) {
		super(zIndex);

		background = new StageSprite(41, 223, 395, 410, scene.getResourceManager().getTextureRegion("ShopBuyCoinMenu"), zIndex);
		attachChild(background);
		
		// Needs at least six goods, or get throws IndexOutOfBoundsException; goods past the sixth
		// get no cell. Columns sit at x 63 and 247, and rows at y 248, 373 and 498.
		views = new ArrayList<AbstractGoodsView>();
		views.add(new CoinGoodsView(63, 248, goods.get(0), zIndex));
		views.add(new CoinGoodsView(247, 248, goods.get(1), zIndex));
		views.add(new CoinGoodsView(63, 373, goods.get(2), zIndex));
		views.add(new CoinGoodsView(247, 373, goods.get(3), zIndex));
		views.add(new CoinGoodsView(63, 498, goods.get(4), zIndex));
		views.add(new CoinGoodsView(247, 498, goods.get(5), zIndex));
		for (int i = 0 ; i < views.size(); i++) {
			attachChild(views.get(i));
			views.get(i).setVisible(true);
		}
	}
}
