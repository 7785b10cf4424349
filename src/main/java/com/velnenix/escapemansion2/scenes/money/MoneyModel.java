/*
 * Keeps the coin balance, starting at 20000, and persists it through Saver after every purchase or
 * profit.
 */
package com.velnenix.escapemansion2.scenes.money;

import com.velnenix.escapemansion2.utils.Saver;

public class MoneyModel {
	
	private float money = 20000;

	public float getMoney() {
		return money;
	}
	
	public void setMoney(float money) {
		this.money = money;
	}
	
	/**
	 * Deducts only when the balance covers the cost. With 20000, buy(500) leaves 19500, while
	 * buy(30000) leaves 20000. The balance is saved in both cases.
	 */
	public void buy(float cost) {
		if (this.money >= cost)
			this.money -= cost;
        Saver.saveCoins(this);
	}
	
	public void update(float profit) {
		this.money += profit;
        Saver.saveCoins(this);
	}

}
