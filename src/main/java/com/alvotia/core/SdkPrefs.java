package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.Context;

public final class SdkPrefs {

    private static final String PREFERENCES_NAME =
            getPrefixedKey("persistentModel");
    private static final String SDK_VERSION_KEY = "sdk_version";

    @SuppressLint("CommitPrefEdits")
    public static synchronized void saveSdkVersion(Context context, int version) {
        // The version is written only when this check passes.
        if (hasSdkVersion(context)) {
            PreferenceStore.PrefsEntry prefs = getPreferences(context);
            prefs.putInt(SDK_VERSION_KEY, version).save();
        }
    }

    public static String getPrefixedKey(String key) {
        return prefixKey(key);
    }

    private static boolean hasSdkVersion(Context context) {
        return getPreferences(context).clear();
    }

    private static String prefixKey(String key) {
        // Example: "persistentModel" becomes "com.nornera.persistentModel".
        return "com.nornera." + key;
    }

    private static PreferenceStore.PrefsEntry getPreferences(Context context) {
        final PreferenceStore sdkPrefs = PreferenceStore.getInstance(context);
        return sdkPrefs.getEntry(PREFERENCES_NAME);
    }


}
