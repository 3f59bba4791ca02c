package com.alvotia.core;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Reads connectivity and radio state. The boxed Boolean returns may be null when the state is
 * unknown.
 */
public interface NetworkState {
    WifiNetwork getConnectionInfo();

    List<ScanResult> getScanResults();

    boolean isAirplaneModeOn();

    boolean isBluetoothEnabled();

    boolean isCharging();

    Boolean isLocationEnabled();

    boolean isMobileConnected();

    Boolean isRoaming();

    boolean isScanning();

    boolean isVpnActive();

    boolean isWifiConnected();

    boolean isWifiEnabled();
}
