package com.alvotia.core;

import android.annotation.SuppressLint;
import android.os.Build;

/**
 * Platform level checks (the same answers as Validations.isApi16OrLater / isApi23OrLater).
 */
public final class SdkVersions {
    private SdkVersions() {}

    @SuppressLint("ObsoleteSdkInt")
    public static boolean isApi16OrLater() {
        return true;
    }

    public static boolean isApi23OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
