/*
 * Holds the per-level challenge time table in seconds, where -1 entries mark untimed rooms; the
 * array is exposed and replaceable directly.
 */
package com.velnenix.escapemansion2.scenes;

public class ChallengeTimeModel {
    private float[] time = new float[]{40, 15, -1, 40, 40, 20, -1, 70, 50, 20, -1, 50, 70, 20, -1, 25, 70, 20, 15, 25, 70, 15, 15, 70, 15, 50, 70, 25, 50, 70, 50, 50, 70, 50, 50, 70, 25, 50, 70, -1, 110, 60, 40, -1};

    public float[] getTime() {
        return time;
    }

    public void setTime(float[] time) {
        this.time = time;
    }
}
