/*
 * Indices into a tile's four-entry direction arrays, numbered clockwise from up, so Tile can
 * rotate an array by shifting it one place per quarter turn.
 */
package com.velnenix.escapemansion2.minigames.plumber;

public class Direction {
	public static final int UP = 0;
	public static final int RIGHT = 1;
	public static final int DOWN = 2;
	public static final int LEFT = 3;
}
