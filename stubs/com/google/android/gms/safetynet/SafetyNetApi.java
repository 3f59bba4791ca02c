// Stand-in for Google Play services' com.google.android.gms.safetynet.SafetyNetApi (play-services-safetynet, not served).
// Only the attestation response type that callers read: the JWS string of the attestation.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {

    class AttestationResponse {
        private final String jwsResult;

        public AttestationResponse(String jwsResult) {
            this.jwsResult = jwsResult;
        }

        public String getJwsResult() {
            return jwsResult;
        }
    }
}
