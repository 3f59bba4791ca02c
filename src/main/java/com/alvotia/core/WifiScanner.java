package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Every query returns false or null when the manager was never obtained, so callers must treat
 * null as "cannot tell", not "no".
 */
public class WifiScanner implements NetworkState {
    private static final String LOG_TAG = AlvotiaLogger.tagFor(WifiScanner.class);
    /**
     * An all-zero BSSID or the placeholder SSID below counts as no identifiable network.
     */
    private static final String ZERO_BSSID = "00:00:00:00:00:00";
    private static final String UNKNOWN_SSID = "<unknown ssid>";

    private WifiManager wifiManager;

    public WifiScanner(final Context context) {
        AppContextHolder.init(context);
        // The manager is only fetched when isBluetoothEnabled passes at construction; later grants
        // leave it null for this instance.
        if (isBluetoothEnabled()) {
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
    }

    @Override
    public boolean isWifiEnabled() {
        return SdkComponents2.getBluetoothScanner().isEnabled();
    }

    @Override
    public boolean isWifiConnected() {
        try {
            // The NullPointerException catch turns a failure inside the chained checks into false
            // instead of propagating.
            return wifiManager != null && isScanReady() && isWifiEnabled() && isAirplaneModeOn();
        } catch (NullPointerException e) {
            return false;
        }
    }

    @Override
    @SuppressLint("NewApi")
    public Boolean isLocationEnabled() {
        // Returns null below API 24 or without access, distinct from a false answer.
        if (wifiManager != null && isBluetoothEnabled() && Validations.isApi24Trivial()) {
            return wifiManager.isDeviceToApRttSupported();
        }
        return null;
    }

    @Override
    @SuppressLint("NewApi")
    public Boolean isRoaming() {
        if (wifiManager != null && isBluetoothEnabled() && Validations.isApi24Trivial()) {
            return wifiManager.is5GHzBandSupported();
        }
        return null;
    }

    // Starts a Wi-Fi scan when scanning is permitted.
    @Override
    public boolean isAirplaneModeOn() {
        try {
            // startScan is only called when scan readiness and isWifiEnabled both hold; any
            // NullPointerException yields false.
            if (wifiManager != null && isScanReady() && isWifiEnabled()) {
                wifiManager.startScan();
                return true;
            }
        } catch (NullPointerException e) {
            return false;
        }

        return false;
    }

    @Override
    @SuppressLint("HardwareIds")
    public WifiNetwork getConnectionInfo() {
        // Returns null unless wifiManager was obtained and isBluetoothEnabled and
        // isWifiEnabled both hold.
        if (wifiManager == null || !isBluetoothEnabled() || !isWifiEnabled()) {
            return null;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        if (isUnknownNetwork(info)) {
            return null;
        } else {
            return WifiNetwork.from(info);
        }
    }

    @Override
    public List<ScanResult> getScanResults() {
        if (wifiManager != null && isScanAllowed() && isWifiEnabled()) {
            return wifiManager.getScanResults();
        }
        return null;
    }

    /**
     * Null info counts as unknown. A network is known if either the BSSID is non-null and nonzero,
     * or the SSID is non-empty and not the placeholder; only when both fail is it unknown.
     */
    public static boolean isUnknownNetwork(WifiInfo info) {
        if (info == null) {
            return true;
        }

        String bssid = info.getBSSID();
        String ssid = info.getSSID();

        return !((bssid != null && !ZERO_BSSID.equals(bssid))
                || (!Validations.isNullOrEmpty(ssid) && !UNKNOWN_SSID.equals(ssid)));
    }

    private boolean isScanReady() {
        return isScanAllowed() && DeviceCapabilities.hasWifiChangeAccess();
    }

    /**
     * Requires the token provider plus either a normal or an always-available scan path.
     */
    private boolean isScanAllowed() {
        return SdkComponents2.getTokenProvider().isAvailable() && (isScanning() || isMobileConnected());
    }

    @Override
    public boolean isBluetoothEnabled() {
        return DeviceCapabilities.hasWifiStateAccess();
    }

    @Override
    @SuppressLint("NewApi")
    public boolean isMobileConnected() {
        return wifiManager != null && isBluetoothEnabled() && Validations.isApi21OrLater() && wifiManager.isScanAlwaysAvailable();
    }

    @Override
    public boolean isVpnActive() {
        return wifiManager != null;
    }

    @Override
    public boolean isCharging() {
        return isScanning() || isMobileConnected();
    }

    @Override
    public boolean isScanning() {
        return wifiManager != null && isBluetoothEnabled() && wifiManager.isWifiEnabled();
    }
}
