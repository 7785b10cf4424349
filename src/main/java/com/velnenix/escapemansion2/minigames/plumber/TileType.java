/*
 * Piece kinds used in level layouts, where NONE marks a cell that gets no tile.
 */
package com.velnenix.escapemansion2.minigames.plumber;

public enum TileType {
	Line, Corner, ThreeWay, Cross, NONE
}
