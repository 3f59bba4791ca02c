/*
 * Exception type for this package. The cause-only constructor builds its message with
 * AlvotiaException.describeThrowable.
 */
package com.alvotia.core;

public class CoreException extends AlvotiaException {
	private static final long serialVersionUID = 965524162439211216L;

	public CoreException(String message, Throwable cause) {
		super(message, cause);
	}

	public CoreException(String message) {
		super(message);
	}

	public CoreException(Throwable cause) {
		this(AlvotiaException.describeThrowable(cause), cause);
	}
}
