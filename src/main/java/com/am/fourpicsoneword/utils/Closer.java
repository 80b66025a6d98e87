package com.am.fourpicsoneword.utils;

import java.io.Closeable;
import java.io.IOException;

public final class Closer {

	private Closer() {
	}

	/**
	 * Swallows any IOException from close(); a null argument still throws NullPointerException.
	 */
	public static void close(Closeable closeable) {
		try {
			closeable.close();
		} catch (IOException ignored) {
		}
	}
}
