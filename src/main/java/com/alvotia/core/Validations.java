/*
 * Static precondition and environment checks. The argument checks throw IllegalArgumentException
 * or NullPointerException, with the argument name in the message. The thread checks compare
 * against the main Looper, and the API-level tests read Build.VERSION.SDK_INT. The permission,
 * PII, library and initialization checks log through SdkLog instead of throwing. requireRegistered
 * combines the SDK-level check with the registration check.
 */
package com.alvotia.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

public final class Validations {
    // Can't have instances of this class
    private Validations() {}

    /**
     * Used only in checkMinSdkVersion's error message; the check itself goes through
     * isApi14OrLater.
     */
    public static final int MIN_SDK_VERSION = 14;
    /**
     * Each permission here is checked by checkRequiredPermissions.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE
    };

    /**
     * Checks that the device SDK version is supported and that the given named component is registered.
     * @param component The component to be checked.
     */
    public static void requireRegistered(final NamedComponent component)
            throws MemberStates, SdkException2 {
        // The SDK check runs first, so SdkException2 takes precedence over MemberStates.
        checkMinSdkVersion();

        if (!isRegistered(component)) {
            throw new MemberStates("You must register your application with an id before" +
                    " using this service");
        }
    }

    /**
     * Checks if the given named component is registered.
     * @param component The component to be checked.
     * @return True if the component is not null and has a non-empty name.
     */
    public static boolean isRegistered(final NamedComponent component) {
        // An empty name counts as unregistered, the same as a null name.
        return component != null && !isNullOrEmpty(component.getName());
    }

    public static boolean isOnMainThread() throws RuntimeException {
        // myLooper returns null on a thread without a Looper, so such threads count as off the
        // main thread.
        return Looper.getMainLooper().equals(Looper.myLooper());
    }

    /**
     * contextLog appears in brackets at the start of the exception message.
     */
    public static void assertNotOnUiThread(final String contextLog) throws RuntimeException {
        if (isOnMainThread()) {
            throw new RuntimeException("[" + contextLog + "] You can't execute this" +
                    " operation on the UI Thread");
        }
    }

    public static void assertOnUiThread(final String contextLog) throws RuntimeException {
        if (!isOnMainThread()) {
            throw new RuntimeException("[" + contextLog + "] You need to be on the UI Thread" +
                    " to perform this operation");
        }
    }

    public static boolean matchesPattern(final String input) {
        // String.matches requires the whole input to match the pattern from
        // KeyFactory2.getPattern, and a null input throws NullPointerException.
        return input.matches(KeyFactory2.getPattern());
    }

    public static boolean isMinSdkSatisfied() {
        return isApi14OrLater();
    }

    /**
     * This method and the API 16, 19 and 21 checks below return true without reading SDK_INT.
     */
    public static boolean isApi14OrLater() {
        return true;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static boolean isApi16OrLater() {
        return true;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static boolean isApi19OrLater() {
        return true;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static boolean isApi21OrLater() {
        return true;
    }

    public static boolean isApi22OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static boolean isApi23OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Exact complement of isApi23OrLater.
     */
    public static boolean isBelowApi23() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * Returns true without reading SDK_INT.
     */
    public static boolean isApi24Trivial() {
        return true;
    }

    public static boolean isApi24OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isApi26OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isApi28OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isApi29OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isApi30OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isApi31OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * Because isMinSdkSatisfied returns true, no exception is thrown here; the message would
     * report MIN_SDK_VERSION and the device's SDK_INT.
     */
    public static void checkMinSdkVersion() throws SdkException2 {
        if (!isMinSdkSatisfied()) {
            throw new SdkException2(String.format(Locale.US,
                    "This device SDK version is below the minimum required version. Minimum: %s, " +
                    "Current %s", MIN_SDK_VERSION, Build.VERSION.SDK_INT));
        }
    }

    /**
     * Each missing permission is logged on its own and nothing is thrown, so all missing
     * permissions are reported in one pass.
     */
    public static void checkRequiredPermissions(final Context context) {
        for (final String permission : REQUIRED_PERMISSIONS) {
            if (!hasPermission(context, permission)) {
                SdkLog.logError("Missing required permission: " + permission + "." +
                        " It's required to include the permission in your AndroidManifest file");
            }
        }
    }

    public static void checkPermissions(final Context context) {
        checkRequiredPermissions(context);
    }

    /**
     * checkCallingOrSelfPermission also passes when the calling process of an IPC holds the
     * permission.
     */
    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return context.checkCallingOrSelfPermission(permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Zero is rejected: 0 throws, while 1 passes.
     */
    public static void checkPositive(long value, final String variableName) {
        if (value <= 0) {
            throw new IllegalArgumentException("Argument '" + variableName + "' should be" +
                    " positive");
        }
    }

    /**
     * Each call repeats the class lookup and logs an error again when the library is absent.
     */
    public static boolean hasAndroidXCore() {
        boolean hasAndroidXCore;
        try {
            // Looking up an AndroidX Core class to detect whether the library is present
            Class.forName("androidx.core.app.NotificationManagerCompat");
            hasAndroidXCore = true;
        } catch (ClassNotFoundException e) {
            SdkLog.logError("Configuration error: Missing required library 'AndroidX Core'");
            hasAndroidXCore = false;
        }
        return hasAndroidXCore;
    }

    /**
     * null and 0 pass, and -1 throws.
     */
    public static void checkNullOrNonNegative(Integer value, final String variableName) {
        if (value != null && value < 0) {
            throw new IllegalArgumentException("Argument '" + variableName + "' should be null" +
                    " or non negative");
        }
    }

    /**
     * Throws NullPointerException explicitly, so the argument name appears in the message.
     */
    public static void checkNotNull(Object value, final String variableName) {
        if (value == null) {
            throw new NullPointerException("Argument '" + variableName + "' cannot be null");
        }
    }

    public static void checkNotEmpty(final String string, final String variableName) {
        if (isNullOrEmpty(string)) {
            throw new IllegalArgumentException("Argument '" + variableName + "' cannot be null" +
                    " or empty");
        }
    }

    public static void checkNonNegative(long value, final String variableName) {
        if (value < 0) {
            throw new IllegalArgumentException("Argument '" + variableName + "' cannot be" +
                    " negative");
        }
    }

    /**
     * The identifier test comes first and logs an error. Only a value that fails it is tested as a
     * contact, which logs a warning. Nothing is thrown in either case.
     */
    public static void warnIfPii(final String possiblePii, final String fieldName) {
        if (StringValidator.isValidIdentifier(possiblePii)) {
            SdkLog.logError(String.format(
                    Locale.getDefault(),
                    "Invalid %s received: you should not use personable" +
                    " identifiable information (such as email or civil registration numbers) as %s." +
                    " Please hash your value beforehand.",
                    fieldName,
                    fieldName
            ));
        } else if (StringValidator.isValidContact(possiblePii)) {
            SdkLog.logWarning(String.format(
                    Locale.getDefault(),
                    "Possible invalid %s received: you should not use personable" +
                    " identifiable information (such as email or civil registration numbers) as %s." +
                    " If you are using one, please hash your value beforehand.",
                    fieldName,
                    fieldName
            ));
        }
    }

    public static void checkCollectionNotEmpty(Collection<?> collection, final String variableName) {
        if (isNullOrEmptyCollection(collection)) {
            throw new IllegalArgumentException("Argument '" + variableName + "' cannot be null" +
                    " or empty");
        }
    }

    /**
     * Both null and 0 are rejected.
     */
    public static void checkPositiveInteger(Integer integer, final String variableName) {
        if (integer == null || integer <= 0) {
            throw new IllegalArgumentException("Argument '" + variableName + "' should be non null" +
                    " and positive");
        }
    }

    public static void checkPositiveDouble(Double value, final String variableName) {
        if (value == null || value <= 0) {
            throw new IllegalArgumentException("Argument '" + variableName + "' should be non null" +
                    " and positive");
        }
    }

    public static boolean isNullOrEmptyCollection(@Nullable Collection<?> collection) {
        return collection == null || collection.size() == 0;
    }

    public static boolean isNullOrEmptyMap(@Nullable Map<?, ?> map) {
        return map == null || map.size() == 0;
    }

    /**
     * A null or zero-length array returns false rather than a vacuous true. Any null or empty
     * element also gives false, so allNotEmpty("a", "") returns false.
     */
    public static boolean allNotEmpty(final String... strings) {
        if (strings == null || strings.length == 0) {
            return false;
        }

        for (String current : strings) {
            if (isNullOrEmpty(current)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Whitespace counts as content, so " " is not empty.
     */
    public static boolean isNullOrEmpty(@Nullable String string) {
        return string == null || string.length() == 0;
    }

    /**
     * Logs and returns false instead of throwing, leaving it to the caller to stop.
     */
    public static boolean checkInitialized(@Nullable Context context, final String caller) {
        if (context == null) {
            SdkLog.logError(String.format(Locale.US,
                    "Calling Alvotia SDK %s before initialization. Please call init() in" +
                        " your Application onCreate() method",
                    caller));
            return false;
        }
        return true;
    }

    /**
     * Tests for exact equality, not for "at least".
     */
    public static boolean isSdkVersion(final int sdkVersion) {
        return Build.VERSION.SDK_INT == sdkVersion;
    }

}
