// Stand-in for Google Play services' com.google.android.gms.safetynet.SafetyNetClient (play-services-safetynet, not served).
// No attestation service can be reached here, so attest() fails the way the real client does when the
// SafetyNet API is not connected: its task fails with an ApiException (status API_NOT_CONNECTED).
package com.google.android.gms.safetynet;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SafetyNetClient {
    private final Context context;

    SafetyNetClient(Context context) {
        this.context = context;
    }

    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "SafetyNet API is not available")));
    }
}
