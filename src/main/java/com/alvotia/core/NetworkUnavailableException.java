/*
 * An HttpUrlException with a fixed message for when no network is available.
 */
package com.alvotia.core;

public class NetworkUnavailableException extends HttpUrlException {
    private static final long SERIAL_VERSION_ID = -2297605162404293021L;

    public NetworkUnavailableException() {
        super("Network unavailable");
    }
}
