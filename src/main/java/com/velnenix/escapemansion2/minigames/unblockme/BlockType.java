/*
 * Kind codes for a block; zero is left for a block not yet classified.
 */
package com.velnenix.escapemansion2.minigames.unblockme;

public class BlockType {
	public final static int HORIZONTAL = 1;
	public final static int VERTICAL = 2;
	public final static int MAIN = 3;
}
