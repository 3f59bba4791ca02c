/*
 * Event carrying a TriState for Wi-Fi state and a FlagPair for location state. As a Marker3 it can
 * be posted on the event bus, where subscribers are looked up by its class. Value equality over
 * both fields makes two events with matching readings equal.
 */
package com.alvotia.core;

/**
 *  Represents a Event that retains a
 *  {@link TriState}
 *  , a
 *  {@link FlagPair}.
 */
public class SensorsEvent2 implements Marker3 {
    private TriState wifiStateInfo;
    private FlagPair locationStateInfo;

    /**
     * Either argument may be null; both are stored as given.
     */
    public SensorsEvent2(TriState wifiStateInfo, FlagPair locationStateInfo) {
        this.wifiStateInfo = wifiStateInfo;
        this.locationStateInfo = locationStateInfo;

    }

    /**
     * Equal only to another SensorsEvent2 whose two fields match, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SensorsEvent2 that = (SensorsEvent2) o;

        if (wifiStateInfo != null ? !wifiStateInfo.equals(that.wifiStateInfo) : that.wifiStateInfo != null)
            return false;
        return locationStateInfo != null ? locationStateInfo.equals(that.locationStateInfo) : that.locationStateInfo == null;

    }

    /**
     * Combines both field hashes with the 31 multiplier, null counting as 0, consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        int result = wifiStateInfo != null ? wifiStateInfo.hashCode() : 0;
        result = 31 * result + (locationStateInfo != null ? locationStateInfo.hashCode() : 0);
        return result;
    }

    /**
     * Retrieve the FlagPair encapsulating the Location data
     * @return FlagPair instance
     */
    public FlagPair getLocationStateInfo() {
        return locationStateInfo;
    }

    /**
     * Retrieve the TriState encapsulating the Wifi data
     * @return TriState instance
     */
    public TriState getWifiStateInfo() {
        return wifiStateInfo;
    }

    @Override
    public String toString() {
        return "SensorsEvent{" +
                "wifiStateInfo=" + wifiStateInfo +
                ", locationStateInfo=" + locationStateInfo +
                '}';
    }
}
