/*
 * SdkException subtype built from a message string alone, with a fixed serialVersionUID.
 */
package com.alvotia.core;

public class InvalidDataException extends SdkException {
	private static final long serialVersionUID = 5832245813862527327L;

	public InvalidDataException(String msg) {
		super(msg);
	}
}
