package com.alvotia.core;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class NetworkSelector {
    /**
     * Returns the first connected entry in iteration order, or null; a null collection throws.
     */
    public static NetworkScanResult findConnected(Collection<NetworkScanResult> results) {
        for (NetworkScanResult item : results) {
            if (item.isConnected()) {
                return item;
            }
        }
        return null;
    }

    public static WifiKey findConnectedInfo(Collection<NetworkScanResult> results) {
        for (NetworkScanResult item : results) {
            if (item.isConnected()) {
                return new WifiKey(item.getBssid(), item.getSsid());
            }
        }

        return null;
    }

    public static boolean hasSsidContaining(Collection<NetworkScanResult> results, List<String> keywords) {
        for (NetworkScanResult item : results) {
            String ssid = item.getSsid();
            if (ssid != null && containsAnyIgnoreCase(ssid, keywords)) {
                return true;
            }
        }

        return false;
    }

    private static boolean containsAnyIgnoreCase(String text, List<String> options) {
        for (String option : options) {
            // Matching is case-insensitive substring under the default locale; an empty keyword
            // matches any SSID.
            if (text.toLowerCase(Locale.getDefault()).contains(option.toLowerCase(Locale.getDefault()))) {
                return true;
            }
        }

        return false;
    }
}
