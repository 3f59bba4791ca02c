/*
 * Value key for a Wi-Fi network, made of a BSSID and an SSID, either of which may be null; two
 * keys are equal only when both parts match, with null matching null.
 */
package com.alvotia.core;

public class WifiKey {

    private final String bssid;
    private final String ssid;

    public WifiKey(String bssid, String ssid) {
        this.bssid = bssid;
        this.ssid = ssid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        WifiKey wifiKey = (WifiKey) o;

        if (bssid != null ? !bssid.equals(wifiKey.bssid) : wifiKey.bssid != null) {
            return false;
        }
        return ssid != null ? ssid.equals(wifiKey.ssid) : wifiKey.ssid == null;
    }

    @Override
    public int hashCode() {
        // Combines both parts as 31 * bssidHash + ssidHash, using 0 for a null part, which is
        // consistent with equals.
        int result = bssid != null ? bssid.hashCode() : 0;
        result = 31 * result + (ssid != null ? ssid.hashCode() : 0);
        return result;
    }

    public String getBssid() {
        return bssid;
    }

    public String getSsid() {
        return ssid;
    }

    /**
     * False only when both parts are null.
     */
    public boolean hasAnyKey() {
        return this.bssid != null || this.ssid != null;
    }

    @Override
    public String toString() {
        return "WifiKey{" +
            "bssid='" + bssid + '\'' +
            ", ssid='" + ssid + '\'' +
            '}';
    }
}
