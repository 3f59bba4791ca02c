/*
 * Checks at run time whether Google Play services and the optional Play services classes the SDK
 * can use are present, and reads the advertising id through them. isPlayServicesAvailable acts as
 * the gate: it checks availability once and caches the answer in a static field for the rest of
 * the process. Every has* check and getPlayServicesVersionCode call it before they look up a class
 * or method by name through ReflectionUtils.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.CancellationToken;

import java.util.regex.Pattern;

public final class PlayServicesUtil {
    private static final int DEFAULT_INT = 0;
    private static final String NEXUS_5X_PATTERN = "[Nn]exus.*5[xX]";
    private static final String PLAY_SERVICES_ADVERTISING_ID_CLIENT = "com.google.android.gms.ads.identifier.AdvertisingIdClient";
    private static final String PLAY_SERVICES_ACTIVITY_TRANSITION = "com.google.android.gms.location.ActivityTransition";
    private static final String PLAY_SERVICES_FUSED_LOCATION = "com.google.android.gms.location.FusedLocationProviderClient";
    private static final String PLAY_SERVICES_GEOFENCING_CLIENT = "com.google.android.gms.location.GeofencingClient";
    private static final String PLAY_SERVICES_GET_CURRENT_LOCATION_METHOD = "getCurrentLocation";
    private static final String PLAY_SERVICES_GOOGLE_API_AVAILABILITY = "com.google.android.gms.common.GoogleApiAvailability";
    /**
     * Null means not yet checked; once it is set to true or false it is never reset, so the first
     * call's answer holds for the whole process.
     */
    private static Boolean playServicesAvailable = null;

    /**
     * Synchronized on the class, so concurrent first calls run the check only once;
     * getAdvertisingId and isLimitAdTrackingEnabled take the same lock and call in here
     * reentrantly.
     */
    public static synchronized boolean isPlayServicesAvailable(Context context) {
        boolean isPlayServicesAvailable;
        // Runs before the cache test, so even a cached answer is returned only after this call.
        Validations.assertNotOnUiThread("GooglePlayServices access on Main Thread");
        if (playServicesAvailable == null) {
            Integer resultCode = null;
            try {
                // Set to false before any checking, so if anything below throws, the cache already
                // holds false and later calls return false without checking again.
                playServicesAvailable = Boolean.valueOf(false);
                if (ReflectionUtils.classExists(PLAY_SERVICES_GOOGLE_API_AVAILABILITY)) {
                    resultCode = Integer.valueOf(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context));
                    // Code 0 is success among Play services ConnectionResult codes. Any other
                    // code, say 2, leaves the cache false and is logged with its label, in that
                    // case "Service Version Update Required".
                    boolean z = resultCode != null && resultCode.intValue() == 0;
                    playServicesAvailable = Boolean.valueOf(z);
                }
                if (!playServicesAvailable.booleanValue()) {
                    if (resultCode != null) {
                        String errorCodeToString = errorCodeToString(resultCode.intValue());
                        SdkLog.logWarning("GooglePlayServices access error. GooglePlayServices isAvailable returned error code: " + resultCode + " (" + errorCodeToString + ")");
                    } else {
                        SdkLog.logWarning("GooglePlayServices access error. Did you add the 'com.google.android.gms:play-services' dependency?");
                    }
                }
            } catch (Exception e) {
                // A failure during the check is logged like a negative result and is not rethrown,
                // so the method returns false.
                playServicesAvailable = Boolean.valueOf(false);
                if (!playServicesAvailable.booleanValue()) {
                    if (resultCode != null) {
                        String errorCodeToString = errorCodeToString(resultCode.intValue());
                        SdkLog.logWarning("GooglePlayServices access error. GooglePlayServices isAvailable returned error code: " + resultCode + " (" + errorCodeToString + ")");
                    } else {
                        SdkLog.logWarning("GooglePlayServices access error. Did you add the 'com.google.android.gms:play-services' dependency?");
                    }
                }
            } catch (Throwable th) {
                // Throwables that are not Exceptions are logged the same way and then rethrown;
                // the cache was already set to false at the start of the try.
                if (!playServicesAvailable.booleanValue()) {
                    if (resultCode != null) {
                        String errorCodeToString = errorCodeToString(resultCode.intValue());
                        SdkLog.logWarning("GooglePlayServices access error. GooglePlayServices isAvailable returned error code: " + resultCode + " (" + errorCodeToString + ")");
                    } else {
                        SdkLog.logWarning("GooglePlayServices access error. Did you add the 'com.google.android.gms:play-services' dependency?");
                    }
                }
                throw th;
            }
        }
        isPlayServicesAvailable = playServicesAvailable.booleanValue();
        return isPlayServicesAvailable;
    }

    /**
     * Returns null when Play services or AdvertisingIdClient is missing, on a Nexus 5X, when the
     * call fails, or when no info comes back; each call fetches the info anew.
     */
    public static synchronized String getAdvertisingId(Context context) {
        AdvertisingIdClient.Info adInfo;
        String str = null;
        if (hasAdvertisingIdClient(context) && isNotNexus5x()) {
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (adInfo != null) {
                    str = adInfo.getId();
                }
            } catch (Exception e) {
                SdkLog.logWarning("GooglePlayServices access error: Unable to obtain AdvertisingIdClient.getAdvertisingIdInfo(): " + e.getMessage());
            }
        }
        return str;
    }

    public static synchronized boolean isLimitAdTrackingEnabled(Context context) {
        // Starts as false, which is also the result in every case where the info cannot be read.
        boolean adTrackingEnabled = false;
        if (hasAdvertisingIdClient(context) && isNotNexus5x()) {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (adInfo != null) {
                    adTrackingEnabled = adInfo.isLimitAdTrackingEnabled();
                }
            } catch (Exception e) {
                SdkLog.logWarning("GooglePlayServices access error: Unable to obtain AdvertisingIdClient.getAdvertisingIdInfo(): " + e.getMessage());
            }
        }
        return adTrackingEnabled;
    }

    // The advertising id is not read on Nexus 5X devices
    private static boolean isNotNexus5x() {
        // Pattern.matches needs the whole model string to match, so "Nexus 5X" and "nexus 5x" are
        // caught but "Nexus 5" is not.
        return !Pattern.matches(NEXUS_5X_PATTERN, Build.MODEL);
    }

    private static String errorCodeToString(int errorCode) {
        // Turns a result code into a label used only in the warning log; codes with no case, such
        // as 12, give "Unknown Code".
        switch (errorCode) {
            case 1:
                return "Service Missing";
            case 2:
                return "Service Version Update Required";
            case 3:
                return "Service Disabled";
            case 4:
                return "Sign in Required";
            case 5:
                return "Invalid Account";
            case 6:
                return "Resolution Required";
            case 7:
                return "Network Error";
            case 8:
                return "Internal Error";
            case 9:
                return "Service Invalid";
            case 10:
                return "Developer error";
            case 11:
                return "License check failed";
            case 13:
                return "Canceled";
            case 14:
                return "Timeout";
            case 15:
                return "Interrupted";
            case 16:
                return "API Unavailable";
            case 17:
                return "Sign in Failed";
            case 18:
                return "Service Updating";
            default:
                return "Unknown Code";
        }
    }

    public static boolean hasAdvertisingIdClient(Context context) {
        return isPlayServicesAvailable(context) && ReflectionUtils.classExists(PLAY_SERVICES_ADVERTISING_ID_CLIENT);
    }

    public static boolean hasActivityTransition(Context context) {
        return isPlayServicesAvailable(context) && ReflectionUtils.classExists(PLAY_SERVICES_ACTIVITY_TRANSITION);
    }

    public static boolean hasGeofencingClient(Context context) {
        return isPlayServicesAvailable(context) && ReflectionUtils.classExists(PLAY_SERVICES_GEOFENCING_CLIENT);
    }

    public static boolean hasFusedLocation(Context context) {
        return isPlayServicesAvailable(context) && ReflectionUtils.classExists(PLAY_SERVICES_FUSED_LOCATION);
    }

    public static boolean hasFusedLocationCurrentLocation(Context context) {
        if (!hasFusedLocation(context)) {
            return false;
        }
        // Looks on FusedLocationProviderClient for getCurrentLocation taking an int and a
        // CancellationToken; this runs only after hasFusedLocation has confirmed the class exists.
        return ReflectionUtils.methodExists(PLAY_SERVICES_FUSED_LOCATION, PLAY_SERVICES_GET_CURRENT_LOCATION_METHOD, Integer.TYPE, CancellationToken.class);
    }

    public static int getPlayServicesVersionCode(Context context) {
        // GOOGLE_PLAY_SERVICES_VERSION_CODE is a static constant of GoogleApiAvailability, not a
        // value read from the device; -1 means Play services are unavailable.
        return isPlayServicesAvailable(context) ? GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE : -1;
    }
}
