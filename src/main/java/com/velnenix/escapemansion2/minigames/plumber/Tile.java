/*
 * A single pipe piece: an entity holding its sprite, its grid index and two four-entry open-side
 * arrays. One array is fixed by the piece kind at rotation 0; the other is rebuilt from the
 * entity's current rotation. BoardView rotates the entity and then calls
 * updateAvailableDirections, so getAvailableDirections matches what is drawn.
 */
package com.velnenix.escapemansion2.minigames.plumber;

import android.util.Log;

import com.velnenix.escapemansion2.objects.StageSprite;

import java.util.Arrays;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;

public class Tile extends Entity {

	private TileType type;
	private TileIndex index;
	private StageSprite sprite;

	/**
	 * Open sides at rotation 0, set once from the piece kind.
	 */
	private boolean[] availableDirections;
	/**
	 * Open sides at the current rotation. It starts as a copy of the base array, which is correct
	 * only while the rotation is 0.
	 */
	private boolean[] availableDirectionsIncludingRotation;

	public Tile(TileType type, TileIndex index, StageSprite sprite) {
		super();

		this.type = type;
		this.index = index;
		this.sprite = sprite;

		// array has 4 directions: top, right, bottom, left
		// true if can flow to enter from that side, false otherwise
		switch(type) {
		// At rotation 0, Line is open left and right, Corner up and left, and ThreeWay on every
		// side except down.
		case Line:
			availableDirections = new boolean[]{false, true, false, true};
			break;
		case Corner:
			availableDirections = new boolean[]{true, false, false, true};
			break;
		case ThreeWay:
			availableDirections = new boolean[]{true, true, false, true};
			break;
		default:
			break;
		}

		this.availableDirectionsIncludingRotation = new boolean[4];
		System.arraycopy(availableDirections, 0, availableDirectionsIncludingRotation, 0, 4);

		attachChild(sprite);
	}

	public TileIndex getIndex() {
		return index;
	}

	public TileType getType() {
		return type;
	}

	public StageSprite getSprite() {
		return sprite;
	}

	/**
	 * Returns the internal array itself; BoardView only reads it.
	 */
	public boolean[] getAvailableDirections() {
		return availableDirectionsIncludingRotation;
	}

	public void updateAvailableDirections() {
		Log.i(getClass().getName(), "Tile Rotation: "+ this.getRotation());
		// shift the directions one step clockwise per quarter turn
		int shift = Math.round(this.getRotation()) / 90 % this.availableDirections.length;
		this.availableDirectionsIncludingRotation = this.availableDirections.clone();

		// Each pass moves every entry one place clockwise and wraps the left entry round to up.
		// Example: a Corner {T,F,F,T} at 90 degrees becomes {T,T,F,F}, turning up-left into
		// up-right.
		for(int i = 0; i < shift; i++) {
			boolean tempDirection = availableDirectionsIncludingRotation[3];
			System.arraycopy(this.availableDirectionsIncludingRotation, 0, this.availableDirectionsIncludingRotation,
					1, 3);
			this.availableDirectionsIncludingRotation[0] = tempDirection;
		}

		Log.i(getClass().getName(), "Directions: "+ Arrays.toString(this.availableDirectionsIncludingRotation));
	}

	@Override
	public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
		// drawing errors are ignored
		try {
	      // Draws each child in list order, here the tile's sprite.
	      final Iterator<IEntity> iter = this.mChildren.iterator();

	      while(iter.hasNext()) {
	              final IEntity childEntity = iter.next();
	              childEntity.onDraw(pGL, pCamera);
	      }
		} catch (Exception e) {}
	}
}
