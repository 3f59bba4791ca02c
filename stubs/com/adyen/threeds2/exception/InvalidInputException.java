// Stand-in for com.adyen.threeds2.exception.InvalidInputException (Adyen 3DS2 SDK, not served).
package com.adyen.threeds2.exception;

public class InvalidInputException extends RuntimeException {
    public InvalidInputException(String message) {
        super(message);
    }
}
