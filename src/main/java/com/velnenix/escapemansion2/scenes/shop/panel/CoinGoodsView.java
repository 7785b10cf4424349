/*
 * One tappable coin-pack cell: an invisible 173 by 122 button over the cell area, and a label
 * naming the pack's coin amount centred on a point inside the cell.
 */
package com.velnenix.escapemansion2.scenes.shop.panel;

import com.velnenix.escapemansion2.objects.UnseenButton;
import com.velnenix.escapemansion2.scenes.shop.goods.CoinsGoods;
import com.velnenix.escapemansion2.scenes.shop.goods.Goods;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;

public class CoinGoodsView extends AbstractGoodsView {
	
	private UnseenButton button;
	private CoinsGoods goods;
	private ChangeableText coinText;

	public CoinGoodsView(float pX, float pY, CoinsGoods goods, int zIndex) {
		super(zIndex);
		this.goods = goods; 
		
		button = new UnseenButton(pX, pY, 173, 122, zIndex);
		attachChild(button);
		
		coinText = new ChangeableText(StagePosition.applyH(pX + 78), StagePosition.applyV(pY + 23), FontsEnum.BOOK_ANTIQUA_BALD_WHITE_18, "lorem_ipsum");
		String text;
		// Whole amounts print without a decimal, so 100.0 gives "100 coins" and 2.5 gives "2.5
		// coins".
		float coins = goods.getCoins();
		if ((int)coins == coins) {
			text = Integer.toString((int)coins);
		} else {
			text = Float.toString(coins);
		}
		coinText.setText(text + " coins");
		attachChild(coinText);
		
		// Runs after setText so width and height reflect the final string; shifting by half of
		// each makes the scaled point (pX+78, pY+23) the label's centre.
		coinText.setPosition(coinText.getX() - coinText.getWidth()/2f, coinText.getY() - coinText.getHeight()/2f);
	}
	@Override
	public Scene.ITouchArea getTouchArea() {
		return button;
	}

	@Override
	public Goods getGoods() {
		return goods;
	}

}
