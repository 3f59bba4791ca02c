/*
 * Process-wide SDK settings held in static fields: version constants, a per-process installation
 * id, an enabled switch, and a replaceable instance that answers consent queries. Because
 * PRODUCTION is true, isTestMode() returns false.
 */
package com.alvotia.core;

import java.util.UUID;

public class SdkConfig {
    public final static String SDK_VERSION = "6.8.3";
    public final static int SDK_VERSION_CODE = 60803;
    /**
     * Generated once when the class loads, so each process gets a new random value. Nothing here
     * stores it.
     */
    public final static String INSTALLATION_ID = UUID.randomUUID().toString();
    public final static boolean DEBUG = false;
    public final static boolean PRODUCTION = true;
    private static final int legacyFlag = 0x02;
    private static boolean enabled = true;
    private static SdkConfig instance = new SdkConfig();

    public static void setEnabled(boolean enabled) {
        SdkConfig.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setInstance(SdkConfig instance) {
        SdkConfig.instance = instance;
    }

    private SdkConfig() {
    }

    public static boolean isTestMode() {
        return !PRODUCTION;
    }

    /**
     * Asks the current instance. The default instance returns true, and resetInstance() brings
     * that default back.
     */
    public static boolean hasPrivacyConsent() {
        return instance.isConsentGranted();
    }

    public static void resetInstance() {
        instance = new SdkConfig();
    }

    public boolean isConsentGranted() {
        return true;
    }
}
