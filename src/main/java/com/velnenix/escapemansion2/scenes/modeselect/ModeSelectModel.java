/*
 * An empty class in the mode-select package that declares no fields or methods.
 */
package com.velnenix.escapemansion2.scenes.modeselect;

public class ModeSelectModel {
	
}
