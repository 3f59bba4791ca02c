/*
 * AlvotiaException subclass with no-argument, message and message-with-cause constructors, each
 * passing straight to the parent.
 */
package com.alvotia.core;

public class SdkException extends AlvotiaException {
    private static final long serialVersionUID2 = 379313514765849112L;

    public SdkException() {
    }

    public SdkException(String message) {
        super(message);
    }

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
