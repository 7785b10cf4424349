/*
 * Base entity for one item cell in a shop panel. It sits at the origin with the given z-order and
 * draws its children by walking the child list directly. Subclasses supply the object that takes
 * touches and the goods the cell sells.
 */
package com.velnenix.escapemansion2.scenes.shop.panel;

import com.velnenix.escapemansion2.scenes.shop.goods.Goods;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;

public abstract class AbstractGoodsView extends Entity {
	
	public AbstractGoodsView(int zIndex) {
		super(0,0);
		setZIndex(zIndex);
	}

    @Override
    public void onManagedDrawChildren(final GL10 pGL, final Camera pCamera) {
    	// Exceptions thrown while drawing children are swallowed
    	try {
	        final ArrayList<IEntity> children = this.mChildren;
	        final Iterator<IEntity> iter = children.iterator();
	        while(iter.hasNext()) {
	        	iter.next().onDraw(pGL, pCamera);	
	        }
        } catch (Exception e) {}
    }
    
	/**
	 * Touch target for this cell; both shown subclasses return one of their own attached children.
	 */
	abstract public Scene.ITouchArea getTouchArea();
	
	abstract public Goods getGoods();
}
