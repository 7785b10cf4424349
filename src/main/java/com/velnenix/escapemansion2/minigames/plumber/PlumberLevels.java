/*
 * Holds five fixed 5x5 layouts of piece kinds, row by row, which BoardView.loadLevel turns into
 * tiles. A layout fixes only which piece sits in each cell; the starting orientation is randomised
 * at load time. getLevel takes a 1-based level number and clamps it into range.
 */
package com.velnenix.escapemansion2.minigames.plumber;

import java.util.ArrayList;

public class PlumberLevels {

	/**
	 * Each layout is indexed [row][column]. Row 0 is the top, where the flow enters at column 0,
	 * and the end tube sits right of row 4, column 4. NONE cells become null gaps the flow cannot
	 * cross.
	 */
	private static final ArrayList<TileType[][]> levels = new ArrayList<TileType[][]>(){ {
		// Level 1 has NONE cells in the top row and the lower-left corner, which narrows the
		// possible routes.
		add(new TileType[][] { // level 1
				{TileType.Line, TileType.NONE, TileType.NONE, TileType.NONE, TileType.Corner},
				{TileType.Corner, TileType.Line, TileType.Line, TileType.Corner, TileType.Corner},
				{TileType.Line, TileType.Line, TileType.Corner, TileType.Corner, TileType.Corner},
				{TileType.NONE, TileType.NONE, TileType.Corner, TileType.Line, TileType.Corner},
				{TileType.NONE, TileType.NONE, TileType.Corner, TileType.Line, TileType.Corner},
		});

		add(new TileType[][] { // level 2
				{TileType.Corner, TileType.Line, TileType.Corner, TileType.Corner, TileType.Corner},
				{TileType.Corner, TileType.Corner, TileType.Line, TileType.Corner, TileType.Corner},
				{TileType.Line, TileType.Corner, TileType.Corner, TileType.Line, TileType.Line},
				{TileType.Line, TileType.Corner, TileType.Corner, TileType.Corner, TileType.Line},
				{TileType.Corner, TileType.Line, TileType.Corner, TileType.Line, TileType.Corner},
		});

		add(new TileType[][] { // level 3
				{TileType.Line, TileType.Corner, TileType.Corner, TileType.Corner, TileType.Corner},
				{TileType.Corner, TileType.Corner, TileType.Line, TileType.Line, TileType.Line},
				{TileType.Corner, TileType.Line, TileType.Corner, TileType.Corner, TileType.Corner},
				{TileType.Corner, TileType.Corner, TileType.Corner, TileType.Corner, TileType.Line},
				{TileType.Corner, TileType.Corner, TileType.Corner, TileType.Corner, TileType.Corner},
		});

		add(new TileType[][] { // level 4
				{TileType.Corner, TileType.Corner, TileType.Corner, TileType.Line, TileType.Corner},
				{TileType.Line, TileType.Corner, TileType.Corner, TileType.Corner, TileType.Corner},
				{TileType.Corner, TileType.Line, TileType.Line, TileType.Corner, TileType.Line},
				{TileType.Line, TileType.Corner, TileType.Corner, TileType.Corner, TileType.Corner},
				{TileType.Corner, TileType.Corner, TileType.Corner, TileType.Corner, TileType.Corner},
		});

		add(new TileType[][] { // level 5
				{TileType.Corner, TileType.Corner, TileType.Corner, TileType.Line, TileType.Corner},
				{TileType.Corner, TileType.Corner, TileType.Line, TileType.Corner, TileType.Line},
				{TileType.Line, TileType.Corner, TileType.Corner, TileType.Corner, TileType.Corner},
				{TileType.Line, TileType.Corner, TileType.Corner, TileType.Corner, TileType.Corner},
				{TileType.Corner, TileType.Line, TileType.Corner, TileType.Corner, TileType.Corner},

		});
	}};

	/**
	 * Clamps to a valid index: 1 gives index 0; 0 or a negative number also gives 0; 9 gives index
	 * 4, the last level. The stored array itself is returned, and loadLevel only reads it.
	 */
	public static TileType[][] getLevel(int number) {
		return levels.get(Math.max(0, Math.min(number - 1, levels.size() - 1)));
	}
}
