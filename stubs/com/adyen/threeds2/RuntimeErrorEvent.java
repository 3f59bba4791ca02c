// Stand-in for com.adyen.threeds2.RuntimeErrorEvent (Adyen 3DS2 SDK, not served).
package com.adyen.threeds2;

public final class RuntimeErrorEvent {
    private final String errorMessage;

    public RuntimeErrorEvent(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
