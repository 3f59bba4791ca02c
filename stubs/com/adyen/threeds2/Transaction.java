// Stand-in for com.adyen.threeds2.Transaction (Adyen 3DS2 SDK, not served): one 3DS2 transaction. The stand-in
// shows no challenge screen, so no cardholder can answer a challenge: each one ends cancelled.
package com.adyen.threeds2;

import android.app.Activity;

import com.adyen.threeds2.parameters.ChallengeParameters;

public final class Transaction {
    private final AuthenticationRequestParameters authenticationRequestParameters;

    Transaction(AuthenticationRequestParameters authenticationRequestParameters) {
        this.authenticationRequestParameters = authenticationRequestParameters;
    }

    public AuthenticationRequestParameters getAuthenticationRequestParameters() {
        return authenticationRequestParameters;
    }

    public void doChallenge(Activity activity, ChallengeParameters challengeParameters,
            ChallengeStatusReceiver receiver, int timeOutMinutes) {
        receiver.cancelled();
    }

    public void close() {
    }
}
