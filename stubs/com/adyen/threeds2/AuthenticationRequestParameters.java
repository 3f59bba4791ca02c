// Stand-in for com.adyen.threeds2.AuthenticationRequestParameters (Adyen 3DS2 SDK, not served): what the app sends
// to start a 3DS2 authentication.
package com.adyen.threeds2;

public final class AuthenticationRequestParameters {
    private final String sdkTransactionID;
    private final String sdkAppID;
    private final String deviceData;
    private final String sdkEphemeralPublicKey;
    private final String sdkReferenceNumber;

    AuthenticationRequestParameters(String sdkTransactionID, String sdkAppID, String deviceData,
            String sdkEphemeralPublicKey, String sdkReferenceNumber) {
        this.sdkTransactionID = sdkTransactionID;
        this.sdkAppID = sdkAppID;
        this.deviceData = deviceData;
        this.sdkEphemeralPublicKey = sdkEphemeralPublicKey;
        this.sdkReferenceNumber = sdkReferenceNumber;
    }

    public String getSdkTransactionID() {
        return sdkTransactionID;
    }

    public String getSdkAppID() {
        return sdkAppID;
    }

    public String getDeviceData() {
        return deviceData;
    }

    /** The ephemeral public key as JSON text (kty, crv, x, y). */
    public String getSdkEphemeralPublicKey() {
        return sdkEphemeralPublicKey;
    }

    public String getSdkReferenceNumber() {
        return sdkReferenceNumber;
    }
}
