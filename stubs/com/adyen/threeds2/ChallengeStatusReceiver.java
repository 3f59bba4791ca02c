// Stand-in for com.adyen.threeds2.ChallengeStatusReceiver (Adyen 3DS2 SDK, not served): how a challenge ends.
package com.adyen.threeds2;

public interface ChallengeStatusReceiver {
    void completed(CompletionEvent completionEvent);

    void cancelled();

    void timedout();

    void protocolError(ProtocolErrorEvent protocolErrorEvent);

    void runtimeError(RuntimeErrorEvent runtimeErrorEvent);
}
