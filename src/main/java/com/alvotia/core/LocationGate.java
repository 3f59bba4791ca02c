/*
 * Decides whether location features may run from a feature flag, a once-per-process check for a
 * geofencing client, and, for the ready checks, token availability from SdkComponents2.
 */
package com.alvotia.core;

import android.content.Context;

public class LocationGate {
    private static final String TAG = AlvotiaLogger.tagFor(LocationGate.class);

    private static Boolean cachedResult = null;

    public static boolean isEnabled(Context context) {
        // With the flag off, false is returned without running or caching the client check.
        if (!FeatureFlags.Geofencing.isEnabled())
            return false;

        // Double-checked lock so the client check runs once; the cached answer is kept for the
        // life of the class, and only this class can clear it.
        if (cachedResult == null) {
            synchronized (LocationGate.class) {
                if (cachedResult == null) {
                    cachedResult = checkPermission(context);
                }
            }
        }

        return cachedResult;
    }

    public static boolean isEnabledAndActive(Context context) {
        return isReady(context) && SdkComponents2.getTokenProvider().isAvailable();
    }

    public static boolean isReady(Context context) {
        return isEnabled(context) && SdkComponents2.getTokenProvider().isAvailable();
    }

    private static boolean checkPermission(Context context) {
        if (PlayServicesUtil.hasGeofencingClient(context)) {
            cachedResult = true;
            return true;
        } else {
            cachedResult = false;
            return false;
        }
    }

}
