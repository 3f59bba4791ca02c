// Stand-in for Google Play services' com.google.android.gms.safetynet.SafetyNet (play-services-safetynet, not served).
// Hands out the client that the app's attestation asks; see SafetyNetClient for what it answers.
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}
