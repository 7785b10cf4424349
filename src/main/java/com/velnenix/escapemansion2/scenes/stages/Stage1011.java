/*
 * Declares an empty stage class with no fields or behaviour.
 */
package com.velnenix.escapemansion2.scenes.stages;

public class Stage1011 {
}
