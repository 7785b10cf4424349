// Stand-in for AndEngine (GLES1): org.anddev.andengine.input.touch.detector.SurfaceScrollDetector; to the
// game it behaves like ScrollDetector.
package org.anddev.andengine.input.touch.detector;

public class SurfaceScrollDetector extends ScrollDetector {
	public SurfaceScrollDetector(final IScrollDetectorListener pScrollDetectorListener) {
		super(pScrollDetectorListener);
	}
}
