/*
 * Reads device and network details from TelephonyManager and packs them into a TelephonyInfo
 * whenever a session is opened. The constructor stores the application context in
 * AppContextHolder, which openSession reads later, so a collector must be constructed before
 * openSession is called. Every failure along the way becomes a null value and is not thrown.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Exposes a simpler api for the telephony infos.
 */
public class TelephonyInfoCollector implements SessionSource {
    private static final String TAG = AlvotiaLogger.tagFor(SessionSource.class);
    private final ConnectivityProvider permissionHelper;

    public TelephonyInfoCollector(Context context, ConnectivityProvider permissionHelper) {
        AppContextHolder.init(context);
        this.permissionHelper = permissionHelper;
    }

    /**
     * Returns null without READ_PHONE_STATE. On API 30 and later it uses getDataNetworkType(), on
     * API 24 to 29 getNetworkType(), and below API 24 it returns null. A thrown exception also
     * gives null.
     */
    @SuppressLint("MissingPermission")
    private Integer getNetworkType(TelephonyManager telephonyManager) {
        if (!permissionHelper.hasPermission("android.permission.READ_PHONE_STATE"))
            return null;

        try {
            if (ApiLevel.isApi30OrLater())
                return telephonyManager.getDataNetworkType();
            else if (ApiLevel.isApi24OrLater())
                return telephonyManager.getNetworkType();
        }
        catch (Exception ignored) {
            return null;
        }

        return null;
    }

    /**
     * Returns null when the telephony service is missing or when any lookup throws. Otherwise it
     * returns a TelephonyInfo in which each field may itself be null.
     */
    @Override
    public TelephonyInfo openSession() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppContextHolder.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);

            if (telephonyManager != null) {
                return new TelephonyInfo.Builder()
                        .setDeviceId(IdUtils.getDeviceId(telephonyManager))
                        .setSubscriberId(IdUtils.getSubscriberId(telephonyManager))
                        .setSimSerialNumber(IdUtils.getSimSerialNumber(telephonyManager))
                        .setDeviceIds(IdUtils.getDeviceIds(telephonyManager))
                        .setNetworkOperator(getNetworkOperator(telephonyManager))
                        .setNetworkType(getNetworkType(telephonyManager))
                        .setPhoneType(getPhoneType(telephonyManager))
                        .build();
            }
        }
        catch (Exception ignored) {
            return null;
        }

        return null;
    }

    /**
     * A thrown exception gives null instead of an operator code. getPhoneType handles failures the
     * same way.
     */
    private String getNetworkOperator(TelephonyManager telephonyManager) {
        try {
            return telephonyManager.getNetworkOperator();
        }
        catch (Exception ignored) {
        }

        return null;
    }

    private Integer getPhoneType(TelephonyManager telephonyManager) {
        try {
            return telephonyManager.getPhoneType();

        }
        catch (Exception ignored) {
        }

        return null;
    }
}
