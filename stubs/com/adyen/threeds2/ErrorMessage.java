// Stand-in for com.adyen.threeds2.ErrorMessage (Adyen 3DS2 SDK, not served): the error a protocol error carries.
package com.adyen.threeds2;

public final class ErrorMessage {
    private final String errorDescription;

    public ErrorMessage(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
