package com.am.fourpicsoneword.utils;

import java.io.Closeable;
import java.io.IOException;

public final class Closer {

	private Closer() {
	}

	/**
	 * Swallows any IOException from close(); a null argument is left alone.
	 */
	public static void close(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException ignored) {
		}
	}
}
