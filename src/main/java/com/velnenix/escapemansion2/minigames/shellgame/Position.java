/*
 * Names the three starting slots a cup can occupy on the table.
 */
package com.velnenix.escapemansion2.minigames.shellgame;

enum Position {
    LEFT, RIGHT, CENTER
}
