/*
 * Tracks progress points against a total and reports a percentage; increment clamps the count at
 * the total.
 */
package com.velnenix.escapemansion2.resources.progress;

public class Progress {

    private float total;
    private float current;

    public Progress(int total_points) {
        total = total_points;
        current = 0;
    }

    public void increment() {
        increment(1);
    }

    public void increment(float increment_points) {
        current += increment_points;
        if (current > total) {
            current = total;
        }
    }

    public void finish() {
        // Adding the full total and then clamping lands exactly on 100 percent.
        increment(total);
    }

    public float getPercentage() {
        // With a total of 4, three increments give 3*100/4 = 75.
        return current * 100 / total;
    }

    public void setTotal(float total_points) {
        total = total_points;
    }
}
