package com.velnenix.escapemansion2.minigames.unblockme;

// Represents the state of the game
public class BoardModel {
    /**
     * 6x6 grid; every cell starts at 0.
     */
    public int[][] board;
	public BoardModel(){
		board = new int[6][6];
	}
}
