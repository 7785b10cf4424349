/*
 * A board piece: an entity that holds its kind code, the grid cells it covers and the single
 * sprite that draws it. The board view fills the cells, sets the kind and places the entity, and
 * the sprite moves with it as a child.
 */
package com.velnenix.escapemansion2.minigames.unblockme;

import android.graphics.Point;

import com.velnenix.escapemansion2.objects.StageSprite;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;

public class Block extends Entity {
	
	private int type;
	/**
	 * Cells as (row, column) points; the getter hands out this same list, so the board view edits
	 * it in place when a block moves.
	 */
	private ArrayList<Point> positions;
	private StageSprite sprite;
	
	public Block(){
		positions = new ArrayList<Point>();
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public ArrayList<Point> getPositions() {
		return positions;
	}
	
	public StageSprite getSprite(){
		return sprite;
	}
	
	public void setSprite(StageSprite sprite){
		// Takes the old sprite out of the tree before the new one is attached, so two sprites
		// never stack on one block.
		if(this.sprite!=null && this.sprite.hasParent()) this.sprite.detachSelf();
		this.sprite = sprite;
		attachChild(sprite);
	}
	
	@Override
	public void onManagedDrawChildren(GL10 pGL, final Camera pCamera) {
		try{
			Iterator<IEntity> iter = mChildren.iterator();
 			while(iter.hasNext())
            {
            	iter.next().onDraw(pGL, pCamera);
            }
		}
		catch(Exception e){};		
	}
}
