/*
 * Holds the fixed puzzle set and turns each layout into the integer wall grid that BoardView
 * reads. Every level gives a start cell and one or more goal cells as (row, column) points, and a
 * square grid of four-character binary strings, one per cell, whose bits mark walls on that cell's
 * sides. The list is filled once for each Levels instance, and getLevel picks from it by one-based
 * number.
 */
package com.velnenix.escapemansion2.minigames.leadtheball;

import android.graphics.Point;
import android.util.Log;

import java.util.ArrayList;

class Levels {

    /**
     * Filled in the instance initializer of an anonymous ArrayList subclass, so each new Levels
     * rebuilds all eight levels; their boards are 6, 6, 7, 7, 8, 9, 9 and 5 cells wide.
     */
    private final ArrayList<Level> levels =  new ArrayList<Level>() {{
        // The first point is the start and the second the single goal, both as (row, column); this
        // level starts at row 3, column 0 and targets row 2, column 5.
        add(new Level(
                new Point(3, 0), new Point(2, 5),
                new String[][]{
                        {"0000", "0000", "0110", "0001", "0000", "0010"},
                        {"0010", "0000", "1010", "0000", "0000", "1000"},
                        {"1000", "0000", "1000", "0000", "0000", "0011"},
                        {"0000", "0000", "0100", "0011", "0000", "1000"},
                        {"0110", "0001", "0000", "1000", "0000", "0000"},
                        {"1000", "0100", "0001", "0100", "0101", "0001"}}
        ));
        add(new Level(
                new Point(2, 2), new Point(3, 3),
                new String[][]{
                        {"0100", "0001", "0010", "0000", "0100", "0001"},
                        {"0000", "0000", "1000", "0000", "0010", "0000"},
                        {"0100", "0101", "0111", "0001", "1000", "0010"},
                        {"0010", "0000", "1100", "1101", "0001", "1000"},
                        {"1000", "0000", "0000", "0000", "0000", "0010"},
                        {"0000", "0100", "0101", "0001", "0000", "1000"}}
        ));
        add(new Level(
                new Point(1, 4), new Point(5, 2),
                new String[][]{
                        {"0100", "0001", "0010", "0100", "0001", "0000", "0010"},
                        {"0000", "0000", "1000", "0000", "0000", "0000", "1000"},
                        {"0000", "0010", "0100", "0001", "0000", "0100", "0001"},
                        {"0000", "1000", "0000", "0110", "0101", "0001", "0010"},
                        {"0010", "0000", "0000", "1000", "0010", "0000", "1000"},
                        {"1000", "0100", "0111", "0001", "1000", "0000", "0000"},
                        {"0000", "0000", "1000", "0100", "0001", "0000", "0001"}}
        ));
        add(new Level(
                new Point(2, 0), new Point(4, 6),
                new String[][]{
                        {"0000", "0000", "0000", "0010", "0100", "0001", "0000"},
                        {"0010", "0100", "0001", "1000", "0010", "0000", "0010"},
                        {"1010", "0000", "0100", "0001", "1000", "0000", "1000"},
                        {"1000", "0000", "0000", "0000", "0110", "0001", "0010"},
                        {"0000", "0010", "0100", "0001", "1000", "0000", "1010"},
                        {"0010", "1100", "0001", "0000", "0000", "0010", "1000"},
                        {"1000", "0000", "0100", "0001", "0100", "1001", "0000"}}
        ));
        add(new Level(
                new Point(4, 4), new Point(1, 6),
                new String[][]{
                        {"0000", "0010", "0100", "0001", "0000", "0000", "0110", "0001"},
                        {"0000", "1000", "0000", "0000", "0100", "0001", "1000", "0000"},
                        {"0000", "0000", "0010", "0000", "0000", "0000", "0110", "0001"},
                        {"0110", "0101", "1001", "0000", "0000", "0000", "1000", "0010"},
                        {"1000", "0000", "0000", "0110", "0001", "0100", "0001", "1000"},
                        {"0000", "0000", "0000", "1000", "0010", "0000", "0000", "0010"},
                        {"0000", "0000", "0010", "0000", "1010", "0000", "0000", "1000"},
                        {"0100", "0001", "1000", "0000", "1000", "0100", "0001", "0000"}}
        ));
        add(new Level(
                new Point(3, 5), new Point(5, 3),
                new String[][]{
                        {"0010", "0000", "0100", "0001", "0000", "0010", "0100", "0001", "0010"},
                        {"1000", "0110", "0001", "0000", "0010", "1000", "0000", "0100", "1001"},
                        {"0000", "1000", "0000", "0000", "1000", "0100", "0101", "0001", "0000"},
                        {"0010", "0100", "0001", "0010", "0100", "0011", "0000", "0000", "0010"},
                        {"1000", "0000", "0000", "1010", "0000", "1010", "0100", "0001", "1000"},
                        {"0000", "0010", "0000", "1100", "0101", "1001", "0010", "0000", "0010"},
                        {"0100", "1001", "0010", "0000", "0010", "0000", "1000", "0000", "1000"},
                        {"0010", "0000", "1000", "0010", "1100", "0001", "0000", "0010", "0000"},
                        {"1000", "0000", "0000", "1100", "0001", "0000", "0000", "1100", "0001"}}
        ));
        add(new Level(
                new Point(5, 3), new Point(3, 5),
                new String[][]{
                        {"0000", "0010", "0000", "0100", "0001", "0010", "0000", "0100", "0001"},
                        {"0100", "1001", "0000", "0010", "0100", "1001", "0010", "0000", "0000"},
                        {"0010", "0000", "0010", "1000", "0000", "0000", "1000", "0010", "0000"},
                        {"1000", "0010", "1000", "0110", "0101", "0011", "0000", "1000", "0000"},
                        {"0010", "1100", "0001", "1010", "0000", "1010", "0000", "0000", "0010"},
                        {"1000", "0000", "0000", "1100", "0001", "1000", "0100", "0001", "1000"},
                        {"0000", "0100", "0101", "0001", "0010", "0000", "0000", "0010", "0000"},
                        {"0110", "0001", "0000", "0010", "1000", "0000", "0100", "1001", "0010"},
                        {"1000", "0100", "0001", "1000", "0000", "0100", "0001", "0000", "1000"}}
        ));
        // The only level with several goals: all eight must be reached, starting from the centre
        // cell of the five-by-five grid.
        add(new Level(
                new Point(2, 2), new Point[]{
                new Point(0, 0), new Point(0, 3), new Point(1, 0), new Point(0, 4),
                new Point(4, 0), new Point(4, 4), new Point(3, 0), new Point(3, 4)},
                new String[][]{
                        {"0010", "0000", "0010", "0100", "0001"},
                        {"1000", "0000", "1100", "0001", "0000"},
                        {"0100", "0001", "0010", "0000", "0010"},
                        {"0010", "0100", "1001", "0010", "1010"},
                        {"1000", "0000", "0000", "1000", "1000"}}
        ));
    }};

    Level getLevel(int levelNumber) {
        // Clamps to a valid index: level 1 gives index 0, zero or negative numbers give the first
        // level, and 9 or more give the last (index 7).
        int index = Math.max(0, Math.min(levelNumber - 1, levels.size() - 1));
        return levels.get(index);
    }

    /**
     * A non-static inner class, so each Level belongs to a Levels object; BoardView copies
     * goalPositions into its own list before removing reached goals.
     */
    class Level {

        final Point startPosition;
        final Point[] goalPositions;
        final int[][] walls;

        /**
         * Wraps the single goal in a one-element array so both constructors store goals the same
         * way.
         */
        Level(Point startPosition, Point goalPosition, String[][] walls) {
            this(startPosition, new Point[]{goalPosition}, walls);
        }

        Level(Point startPosition, Point[] goalPositions, String[][] walls) {
            this.startPosition = startPosition;
            this.goalPositions = goalPositions;

            // The grid is treated as square: both dimensions come from the number of rows.
            this.walls = new int[walls.length][walls.length];
            // Collects the parsed values, tab-separated with one board row per line, for the
            // single log call below.
            String output = "";
            for (int i = 0; i < walls.length; i++) {
                for (int j = 0; j < walls.length; j++) {
                    // Parses base 2, so "0110" becomes 6, meaning walls on the right (4) and down
                    // (2) sides; any character other than 0 or 1 makes parseInt throw
                    // NumberFormatException.
                    this.walls[i][j] = Integer.parseInt(walls[i][j], 2);
                    output += this.walls[i][j] + "\t";
                }
                output += "\n";
            }
            Log.i("LeadTheBall", output);
        }

    }

}
