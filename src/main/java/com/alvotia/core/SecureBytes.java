package com.alvotia.core;

import java.util.Arrays;

/**
 * This class contains a byte array that can be wiped at any given moment.
 * When wipe is called, it will overwrite all bytes with a 0 byte
 * using Arrays.fill.
 */
public class SecureBytes {
	private byte[] bytes;

	/**
	 * Keeps the caller's array as-is, so wipe() also zeroes the caller's reference.
	 */
	public SecureBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	public void wipe() {
		Arrays.fill(bytes, (byte) 0);
	}

	/**
	 * Returns the live array; after wipe() it contains only zeros.
	 */
	public byte[] getBytes() {
		return this.bytes;
	}
}
