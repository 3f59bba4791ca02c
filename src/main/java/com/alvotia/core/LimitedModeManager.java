package com.alvotia.core;

import android.content.Context;

public class LimitedModeManager {
    private static final String LOG_TAG = AlvotiaLogger.tagFor(LimitedModeManager.class);
    private static final String LIMITED_MODE_KEY = "limited_mode";
    private final Logger logger;

    public LimitedModeManager(Context context) {
        AppContextHolder.init(context);
        logger = ServiceLocator.getDeviceIds();
    }

    /**
     * If the first lookup throws IllegalArgumentException, the error is logged and the same lookup
     * is tried exactly once more. A second failure propagates to the caller.
     */
    private PreferenceStore.PrefsEntry getPreferences() {
        try {
            PreferenceStore preferenceStore = PreferenceStore.getInstance(AppContextHolder.getAppContext());
            return preferenceStore.getEntry("com.nornera.android.location.privacy.LimitedModeManager");
        } catch (IllegalArgumentException e) {
            logger.logErrorWithOption(LOG_TAG, e, Threading.PREFERENCES, false);

            PreferenceStore preferenceStore = PreferenceStore.getInstance(AppContextHolder.getAppContext());
            return preferenceStore.getEntry("com.nornera.android.location.privacy.LimitedModeManager");
        }
    }

    public void setLimitedMode(boolean limitedMode) {
        final PreferenceStore.PrefsEntry preferences = getPreferences();
        // Every call rewrites the flag and saves it; nothing is cached in memory.
        preferences.putBoolean(LIMITED_MODE_KEY, limitedMode).save();
    }

    public boolean isLimitedMode() {
        final PreferenceStore.PrefsEntry preferences = getPreferences();
        // Defaults to false when the flag has never been set.
        return preferences.getBooleanOr(LIMITED_MODE_KEY, false);
    }
}
