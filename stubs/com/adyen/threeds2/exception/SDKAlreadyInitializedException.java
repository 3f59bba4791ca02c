// Stand-in for com.adyen.threeds2.exception.SDKAlreadyInitializedException (Adyen 3DS2 SDK, not served).
package com.adyen.threeds2.exception;

public class SDKAlreadyInitializedException extends RuntimeException {
    public SDKAlreadyInitializedException(String message) {
        super(message);
    }
}
