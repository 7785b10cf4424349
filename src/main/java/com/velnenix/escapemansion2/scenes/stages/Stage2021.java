/*
 * Declares a public class with no fields or methods.
 */
package com.velnenix.escapemansion2.scenes.stages;

public class Stage2021 {
}
