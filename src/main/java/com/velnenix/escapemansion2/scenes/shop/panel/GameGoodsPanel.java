/*
 * Lays out one game-pack cell per goods entry in a two-column grid, attaching each cell and
 * logging whether its pack is already purchased.
 */
package com.velnenix.escapemansion2.scenes.shop.panel;

import android.util.Log;

import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.scenes.shop.goods.PackGoods;

import java.util.ArrayList;

public class GameGoodsPanel extends Panel{
	
	private int startX = 49;
	private int startY = 268;
	private int stepX = 190;
	private int stepY = 180;
	private int itemsInRow = 2;
	
	public GameGoodsPanel(CoreScene scene, ArrayList<PackGoods> goods, int zIndex) {
		super(zIndex);

		views = new ArrayList<AbstractGoodsView>();
		
		int xCoef, yCoef;
		for (int i = 0 ; i < goods.size(); i++) {
			// Index i maps to column i % 2 and row i / 2, so i = 3 gives x 49+190 = 239 and y
			// 268+180 = 448. An empty list yields no cells.
			xCoef = i % itemsInRow;
			yCoef = i / itemsInRow;
			
			views.add(new GameGoodsView(scene, startX + stepX * xCoef, startY + stepY * yCoef, goods.get(i), zIndex));
			Log.i(getClass().getName(), "PackGoods is purchsed = " + goods.get(i).isPurchased());
		}
		for (int i = 0; i < views.size(); i++) {
			attachChild(views.get(i));
		}
		
	}

}
