/*
 * Pairs an int key with selection and inventory flags. The constructor sets key and isSelected
 * from its arguments and always starts isInventoryItem as false.
 */
package com.velnenix.escapemansion2.vo;

public class ItemData
{
	// ===========================================================
	// Fields
	// ===========================================================

	public int key;
	
	public boolean isInventoryItem;
	
	public boolean isSelected;
	
	// ===========================================================
	// Constructors
	// ===========================================================

	public ItemData(int key, boolean isSelected)
	{
		super();
		this.key = key;
		this.isSelected = isSelected;
		this.isInventoryItem = false;
	}
}
