// Stand-in for com.adyen.threeds2.ThreeDS2Service (Adyen 3DS2 SDK, not served): initializes once and creates
// transactions whose parameters carry a fresh transaction id and a fresh EC P-256 ephemeral key.
package com.adyen.threeds2;

import android.content.Context;
import android.util.Base64;

import com.adyen.threeds2.exception.SDKAlreadyInitializedException;
import com.adyen.threeds2.parameters.ConfigParameters;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.UUID;

public interface ThreeDS2Service {

    ThreeDS2Service INSTANCE = new Default();

    void initialize(Context context, ConfigParameters configParameters, String locale, Object uiCustomization);

    Transaction createTransaction(String directoryServerID, String messageVersion);

    void cleanup(Context context);

    final class Default implements ThreeDS2Service {
        private static final String SDK_REFERENCE_NUMBER = "standin-3ds2-sdk";
        private final String sdkAppID = UUID.randomUUID().toString();
        private boolean initialized;

        @Override
        public synchronized void initialize(Context context, ConfigParameters configParameters, String locale,
                Object uiCustomization) {
            if (initialized) {
                throw new SDKAlreadyInitializedException("The 3DS2 service is already initialized");
            }
            initialized = true;
        }

        @Override
        public synchronized Transaction createTransaction(String directoryServerID, String messageVersion) {
            return new Transaction(new AuthenticationRequestParameters(UUID.randomUUID().toString(), sdkAppID,
                    "{}", ephemeralPublicKeyJson(), SDK_REFERENCE_NUMBER));
        }

        @Override
        public synchronized void cleanup(Context context) {
            initialized = false;
        }

        private static String ephemeralPublicKeyJson() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(new ECGenParameterSpec("secp256r1"));
                KeyPair keyPair = generator.generateKeyPair();
                ECPublicKey key = (ECPublicKey) keyPair.getPublic();
                return "{\"kty\":\"EC\",\"crv\":\"P-256\",\"x\":\"" + coordinate(key.getW().getAffineX())
                        + "\",\"y\":\"" + coordinate(key.getW().getAffineY()) + "\"}";
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        private static String coordinate(BigInteger value) {
            byte[] bytes = value.toByteArray();
            byte[] fixed = new byte[32];
            int length = Math.min(bytes.length, 32);
            System.arraycopy(bytes, bytes.length - length, fixed, 32 - length, length);
            return Base64.encodeToString(fixed, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        }
    }
}
