/*
 * Base entity for a shop page that holds its item cells. Subclasses fill the views list in their
 * constructors, and the draw override walks the child list directly.
 */
package com.velnenix.escapemansion2.scenes.shop.panel;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;

public class Panel extends Entity {
	
	/**
	 * Returns the live list, not a copy; it stays null unless a subclass constructor assigns it.
	 */
	public ArrayList<AbstractGoodsView> getViews() {
		return views;
	}
	
	protected ArrayList<AbstractGoodsView> views;
	
	public Panel(int zIndex) {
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
	
}
