/*
 * Base for objects that write themselves into a byte array; toBytes allocates exactly getLength
 * bytes and writes from offset 0.
 */
package com.alvotia.core;

public abstract class BinaryEncodable {

	public abstract void writeTo(byte[] buffer, int position);
	public abstract int getLength();
	public abstract int getHeaderLength();
	public byte[] toBytes() {
		byte[] bytes = new byte[getLength()];
		writeTo(bytes, 0);
		return bytes;
	}
}
