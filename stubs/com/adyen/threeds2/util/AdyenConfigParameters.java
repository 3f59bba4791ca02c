// Stand-in for com.adyen.threeds2.util.AdyenConfigParameters (Adyen 3DS2 SDK, not served): the directory server
// the SDK is set up for.
package com.adyen.threeds2.util;

import com.adyen.threeds2.parameters.ConfigParameters;

public final class AdyenConfigParameters implements ConfigParameters {
    private final String directoryServerId;
    private final String directoryServerPublicKey;

    private AdyenConfigParameters(String directoryServerId, String directoryServerPublicKey) {
        this.directoryServerId = directoryServerId;
        this.directoryServerPublicKey = directoryServerPublicKey;
    }

    public static final class Builder {
        private final String directoryServerId;
        private final String directoryServerPublicKey;

        public Builder(String directoryServerId, String directoryServerPublicKey) {
            this.directoryServerId = directoryServerId;
            this.directoryServerPublicKey = directoryServerPublicKey;
        }

        public AdyenConfigParameters build() {
            return new AdyenConfigParameters(directoryServerId, directoryServerPublicKey);
        }
    }
}
