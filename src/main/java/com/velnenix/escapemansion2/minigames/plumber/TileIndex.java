/*
 * Plain grid position of a tile: BoardView builds it as (column, row), so xIndex is the column and
 * yIndex the row in tileMap[yIndex][xIndex].
 */
package com.velnenix.escapemansion2.minigames.plumber;

public class TileIndex {

	public int xIndex;
	public int yIndex;

	public TileIndex(int xIndex, int yIndex) {
		this.xIndex = xIndex;
		this.yIndex = yIndex;
	}

}
