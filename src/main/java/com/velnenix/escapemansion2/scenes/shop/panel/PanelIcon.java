/*
 * Plain entity placed at the origin with the given z-order and no other behaviour.
 */
package com.velnenix.escapemansion2.scenes.shop.panel;

import org.anddev.andengine.entity.Entity;

public class PanelIcon extends Entity{

	public PanelIcon(int zIndex) {
		super(0,0);
		setZIndex(zIndex);
	}
	
}
