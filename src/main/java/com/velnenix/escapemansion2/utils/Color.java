package com.velnenix.escapemansion2.utils;

/**
 * An RGB colour with components from 0 to 1, read directly through its fields.
 */
public class Color {
    public float r, g, b;

    public Color(float r, float g, float b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
