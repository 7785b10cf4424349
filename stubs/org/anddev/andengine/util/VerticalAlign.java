// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.VerticalAlign, vertical alignment.
package org.anddev.andengine.util;

public enum VerticalAlign {
	TOP, CENTER, BOTTOM
}
