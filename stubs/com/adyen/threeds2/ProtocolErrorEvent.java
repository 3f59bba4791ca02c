// Stand-in for com.adyen.threeds2.ProtocolErrorEvent (Adyen 3DS2 SDK, not served).
package com.adyen.threeds2;

public final class ProtocolErrorEvent {
    private final ErrorMessage errorMessage;

    public ProtocolErrorEvent(ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }
}
