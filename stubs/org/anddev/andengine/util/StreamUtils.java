// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.StreamUtils, quiet stream closing.
package org.anddev.andengine.util;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
	private StreamUtils() {
	}

	/** Closes the stream if there is one, ignoring errors. */
	public static void close(final InputStream pInputStream) {
		if (pInputStream != null) {
			try {
				pInputStream.close();
			} catch (final IOException e) {
				// nothing to do: the stream is being dropped
			}
		}
	}
}
