/*
 * Builds and runs the pipe-rotation board. loadLevel turns a square grid of TileType into randomly
 * rotated Tile entities held in tileMap. handleTouch spins a tapped tile a quarter turn, and when
 * the spin ends it refreshes the tile's open sides and traces the flow from the top-left cell. The
 * flow enters under the begin tube above cell (0,0) and succeeds when it reaches cell (4,4) with
 * its right side open toward the end tube, which sets isGameComplete. loadLevel must run before
 * handleTouch, because the touch loop reads tileMap.
 */
package com.velnenix.escapemansion2.minigames.plumber;

import android.util.Log;

import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

class BoardView extends Entity {
/**
 * Edge of one cell in stage units: cell (row i, column j) is placed at (j*78, i*78) before
 * StagePosition scaling, so a 5x5 grid spans 390 units.
 */
private static final int TILE_SIZE = 78;
private final TopRoom parentRoom;

private HashMap<TileType, TextureRegion> texturesMap;
private final StageSprite background;
private final StageSprite frame;
private final StageSprite beginTube;
private final StageSprite endTube;
private final StageSprite valve;

private final float tileRotationTime = 0.2f;

/**
 * Indexed [row][column]. Cells marked TileType.NONE stay null, which is why every reader checks
 * for null.
 */
private Tile[][] tileMap;

/**
 * Set while a tile's rotation modifier runs; handleTouch starts no new spin until the listener
 * clears it.
 */
private boolean isAnimationActive;
private boolean isGameComplete;


public BoardView(TopRoom room) {
	super();

	parentRoom = room;
	// One shared TextureRegion per piece kind; loadLevel deep-copies it for each tile.
	texturesMap = new HashMap<TileType, TextureRegion>() {
		{
			put(TileType.Line, parentRoom.getSkin("minigames/plumber/line_tube.png", 128, 128));
			put(TileType.Corner, parentRoom.getSkin("minigames/plumber/corner_tube.png", 128, 128));
			put(TileType.ThreeWay, parentRoom.getSkin("minigames/plumber/threeway_tube.png", 128, 128));
		}

	};

	// background
	background = new StageSprite(-46.0f,-52.0f, 480.0f, 480.0f, parentRoom.getSkin("minigames/plumber/back.jpg", 512, 512), 0);
	attachChild(background);

	// Flow begin tube
	beginTube = new StageSprite(0.0f ,-TILE_SIZE, TILE_SIZE, TILE_SIZE, texturesMap.get(TileType.Line), 1);
	beginTube.setRotationCenter(StagePosition.applyH(TILE_SIZE / 2.0f), StagePosition.applyV(TILE_SIZE / 2.0f));
	// At rotation 0 the Line texture is open left and right, so a 90 degree turn stands it upright
	// above cell (0,0), where the flow enters from the top.
	beginTube.setRotation(90);
	attachChild(beginTube);

	// Flow end tube
	endTube = new StageSprite(5.0f * TILE_SIZE ,4.0f * TILE_SIZE, TILE_SIZE, TILE_SIZE, texturesMap.get(TileType.Line), 1);
	attachChild(endTube);

	// frame
	frame = new StageSprite(-46.0f,-52.0f, 480.0f, 480.0f, parentRoom.getSkin("minigames/plumber/frame.png", 512, 512), 2);
	attachChild(frame);

	// valve
	valve = new StageSprite(0.0f ,-TILE_SIZE, TILE_SIZE, TILE_SIZE, parentRoom.getSkin("minigames/plumber/vent.png", 128, 128), 3);
	attachChild(valve);
}


public void loadLevel(TileType[][] level) {
	// Both dimensions come from the row count, so the array is square, n x n.
	int[] sizes = {level.length, level.length};

	tileMap = (Tile[][]) Array.newInstance(Tile.class, sizes);

	for(int i = 0; i < level.length; i++) {
		for(int j = 0; j < level.length; j ++) {
			TileType currentTileType = level[i][j];

			if(currentTileType != TileType.NONE) {
				// create new entity
				tileMap[i][j] = new Tile(currentTileType, new TileIndex(j,i), new StageSprite(0, 0, TILE_SIZE, TILE_SIZE, texturesMap.get(currentTileType).deepCopy(), 0));
				tileMap[i][j].setRotationCenter(StagePosition.applyH(TILE_SIZE/2.0f), StagePosition.applyV(TILE_SIZE/2.0f));
				// Random quarter turn of 0, 90, 180 or 270. The updateAvailableDirections call
				// below keeps the open sides in step with this drawn angle.
				tileMap[i][j].setRotation(new Random().nextInt(4) * 90);
				tileMap[i][j].setZIndex(1);
				tileMap[i][j].setPosition(StagePosition.applyH(j * TILE_SIZE), StagePosition.applyV(i * TILE_SIZE));
				tileMap[i][j].updateAvailableDirections();
				attachChild(tileMap[i][j]);
			}
		}
	}
	// Reorders the children by z-index after the tiles (z-index 1) are attached, so
	// onManagedDrawChildren draws in z-index order rather than attach order.
	sortChildren();
}


/**
 * The hit area is the 480x480 background, which also covers the frame around the grid.
 */
public boolean contains(float x, float y) {
	return background.contains(x, y);
}


public boolean handleTouch(TouchEvent touchEvent) {
	try
	{
		if(touchEvent.isActionDown() && !isGameComplete)
		{
			for(int i = 0; i < tileMap.length; i++) {
				for(int j = 0; j < tileMap.length; j ++) {

					Tile tile = tileMap[i][j];

					if(null != tile
							&& !isAnimationActive
							&& tile.getSprite().contains(touchEvent.getX(), touchEvent.getY())) {

						SoundsEnum.CLICK.play();

						// Spins the tile +90 over 0.2 s. Starting from rotation % 360 keeps the
						// angle bounded: a tile at 270 ends at 360, which
						// updateAvailableDirections treats as 0.
						tile.registerEntityModifier(new RotationModifier(tileRotationTime,
								tile.getRotation() % 360.0f,
								tile.getRotation() % 360.0f + 90,
								new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(IModifier<IEntity> iModifier, IEntity entity) {
									isAnimationActive = true;
								}

								@Override
								public void onModifierFinished(IModifier<IEntity> iModifier, IEntity entity) {
									isAnimationActive = false;

									// Open sides are recomputed only once the spin has finished,
									// so the flow check sees the final angle.
									tile.updateAvailableDirections();
									try
									{
										checkFlowPath();
									} catch (Exception e)
									{
										parentRoom.passLevel();
									}
								}
						} ));
					}
				}
			}
		}
	} catch (Exception e)
	{
		parentRoom.passLevel();
	}

	// Always reports the touch as consumed.
	return true;
}


private void checkFlowPath() {
	Log.i(getClass().getName(), "Checking flow path ...");

	// The flow can only enter the board through the top side of cell (0,0), under the begin tube.
	if(tileMap[0][0].getAvailableDirections()[Direction.UP]) {
		checkTileFlow(tileMap[0][0], Direction.UP);
	}

}


// Follows the flow from tile to tile; the first connected neighbour wins.
private void checkTileFlow(Tile tile, int inputDirection) {
	// inputDirection is the side the flow entered through; each branch skips that side so the
	// trace never steps straight back. If no branch matches, the method just returns and the level
	// stays unfinished.
	TileIndex tileIndex = tile.getIndex();

	Log.i(getClass().getName(), "Checking tile: " + tileIndex.yIndex + "  " + tileIndex.xIndex);

	// Bottom right tile, success condition
	if(tile.equals(tileMap[4][4]) && tile.getAvailableDirections()[Direction.RIGHT])
	{
		levelComplete();
	} else {
		// go upper
		if(tile.getAvailableDirections()[Direction.UP] && inputDirection != Direction.UP && (tileIndex.yIndex - 1 >= 0)) {
			Tile nextTile = tileMap[tileIndex.yIndex - 1][tileIndex.xIndex];

			if(null != nextTile && nextTile.getAvailableDirections()[Direction.DOWN])
			{
				checkTileFlow(nextTile, Direction.DOWN);
				return;
			}
		}
		// go righter
		if(tile.getAvailableDirections()[Direction.RIGHT] && inputDirection != Direction.RIGHT && tileIndex.xIndex + 1 < 5) {
			Tile nextTile = tileMap[tileIndex.yIndex][tileIndex.xIndex + 1];

			if(null != nextTile && nextTile.getAvailableDirections()[Direction.LEFT])
			{
				checkTileFlow(nextTile, Direction.LEFT);
				return;
			}
		}
		// go down
		if(tile.getAvailableDirections()[Direction.DOWN] && inputDirection != Direction.DOWN && tileIndex.yIndex + 1 < 5) {
			Tile nextTile = tileMap[tileIndex.yIndex + 1][tileIndex.xIndex];

			if(null != nextTile && nextTile.getAvailableDirections()[Direction.UP])
			{
				checkTileFlow(nextTile, Direction.UP);
				return;
			}
		}

		// go lefter
		if(tile.getAvailableDirections()[Direction.LEFT] && inputDirection != Direction.LEFT && tileIndex.xIndex - 1 >= 0) {
			Tile nextTile = tileMap[tileIndex.yIndex][tileIndex.xIndex - 1];

			if(null != nextTile && nextTile.getAvailableDirections()[Direction.RIGHT])
			{
				checkTileFlow(nextTile, Direction.RIGHT);
			}
		}
	}
}


private void levelComplete() {
	Log.i(getClass().getName(), "Plumber Level Complete");
	// Once this is set, handleTouch ignores further taps and PlumberGame.isFinished returns true.
	isGameComplete = true;
}

boolean isGameComplete()
{
	return this.isGameComplete;
}

@Override
public void onManagedDrawChildren(GL10 pGL, Camera pCamera) {
	// drawing errors are ignored
	try {
      // Draws each child in list order, which sortChildren has arranged by z-index.
      final Iterator<IEntity> iter = this.mChildren.iterator();

      while(iter.hasNext()) {
              final IEntity childEntity = iter.next();
              childEntity.onDraw(pGL, pCamera);
      }
	} catch (Exception e) {}
}


}
