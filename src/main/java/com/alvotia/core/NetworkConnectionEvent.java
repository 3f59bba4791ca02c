/*
 * Three static factories set the type and state codes plus either the Wi-Fi or the mobile details.
 * After creation, only the timestamp can be changed, through setTimestamp. toMap turns the integer
 * codes into lowercase labels and leaves out empty fields, while toString uses uppercase labels.
 * equals and hashCode cover every field, and equalsIgnoringTimestamp compares all fields except
 * the timestamp.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Event describing the network connection of the device: its type and state and, when available, the Wi-Fi
 * SSID and link speed or the mobile subtype and network operators.
 */
public class NetworkConnectionEvent
        implements CollectedEvent {

    // 1 = none, 2 = wifi, 3 = mobile, 4 = bluetooth
    private int connectionType = 1;

    // 5 = unknown, 6 = connected, 7 = disconnected
    private int connectionState = 5;

    /**
     * SSID in the Wi-Fi case; exported by toMap as ssid.
     */
    private String identifier;

    /**
     * Set only by createWifi. toMap emits it only when positive, so 0 and negative speeds are
     * dropped.
     */
    private int linkSpeed;

    /**
     * Stored by reference from createMobile; toMap copies it into a new ArrayList.
     */
    private List<String> networkOperators;

    private String subtype;

    /**
     * Defaults to 0 and is changed only through setTimestamp. It takes part in equals and hashCode
     * but not in toMap or toString.
     */
    private long timestamp;

    /**
     * Helper method to create a state change event when in the Wi-Fi case.
     *
     * @param connectionState the state change.
     * @param ssid            the current SSID.
     * @param linkSpeed       the link speed.
     * @return the new event.
     */
    public static NetworkConnectionEvent createWifi(int connectionState, String ssid, int linkSpeed) {
        // Type code 2; subtype and operators stay null.
        NetworkConnectionEvent e = new NetworkConnectionEvent();

        e.connectionType = 2;
        e.connectionState = connectionState;
        e.identifier = ssid;
        e.linkSpeed = linkSpeed;

        return e;
    }

    /**
     * Helper method to create a state change event when in the mobile case.
     *
     * @param connectionState the state change.
     * @param subtype         the sub type.
     * @param operators       the operators list.
     * @return the new event.
     */
    public static NetworkConnectionEvent createMobile(int connectionState, String subtype, List<String> operators) {
        // Type code 3; identifier stays null and linkSpeed stays 0.
        NetworkConnectionEvent e = new NetworkConnectionEvent();

        e.connectionType = 3;
        e.connectionState = connectionState;
        e.subtype = subtype;
        e.networkOperators = operators;

        return e;
    }

    /**
     * Helper method to create a state change event.
     *
     * @param connectionType  the connection type.
     * @param connectionState the state change.
     * @return the new event.
     */
    public static NetworkConnectionEvent createWithStates(int connectionType, int connectionState) {
        // No details are set, and the codes are stored unchecked, so out-of-range values can reach
        // toMap and toString.
        NetworkConnectionEvent e = new NetworkConnectionEvent();

        e.connectionType = connectionType;
        e.connectionState = connectionState;

        return e;
    }

    /**
     * Compares every field including the timestamp. The getClass check means a subclass instance
     * never equals this class. The same state recorded at two times is unequal here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        NetworkConnectionEvent that = (NetworkConnectionEvent) o;

        if (connectionType != that.connectionType) return false;

        if (connectionState != that.connectionState) return false;

        if (linkSpeed != that.linkSpeed) return false;

        if (timestamp != that.timestamp) return false;

        if (identifier != null ? !identifier.equals(that.identifier) : that.identifier != null) return false;

        if (networkOperators != null ? !networkOperators.equals(that.networkOperators) :
                that.networkOperators != null) return false;

        return (subtype != null) ? subtype.equals(that.subtype) : that.subtype == null;
    }

    /**
     * @return this object as a map
     */
    public Map<String, Serializable> toMap() {
        // Example: createWifi(6, "home", 72) maps to link_speed 72, ssid home, connection_type
        // wifi and connection_state connected.
        Map<String, Serializable> map = new HashMap<String, Serializable>();

        if (linkSpeed > 0) {
            map.put("link_speed", linkSpeed);
        }

        if (!Validations.isNullOrEmpty(identifier)) {
            map.put("ssid", identifier);
        }

        if (!Validations.isNullOrEmpty(subtype)) {
            map.put("subtype", subtype);
        }

        if (!Validations.isNullOrEmptyCollection(networkOperators)) {
            map.put("network_operator_list", new ArrayList<String>(networkOperators));
        }

        // Type codes outside 1 to 4 add no connection_type key.
        switch (connectionType) {
            case 1:
                map.put("connection_type", "no_connection");
                break;

            case 2:
                map.put("connection_type", "wifi");
                break;

            case 3:
                map.put("connection_type", "mobile");
                break;

            case 4:
                map.put("connection_type", "bluetooth");
                break;

            default:
                break;
        }

        // State codes outside 5 to 7 add no connection_state key.
        switch (connectionState) {
            case 5:
                map.put("connection_state", "unknown");
                break;

            case 6:
                map.put("connection_state", "connected");
                break;

            case 7:
                map.put("connection_state", "disconnected");
                break;
        }

        return map;
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over the same fields as equals, so equal events hash alike.
        int result = connectionType;

        result = 31 * result + connectionState;

        result = 31 * result + (identifier != null ? identifier.hashCode() : 0);

        result = 31 * result + linkSpeed;

        result = 31 * result + (networkOperators != null ? networkOperators.hashCode() : 0);

        result = 31 * result + (subtype != null ? subtype.hashCode() : 0);

        // Folds the high 32 bits into the low ones, the same formula Long.hashCode uses.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));

        return result;
    }

    @Override
    public String toString() {
        // Leaves out linkSpeed and timestamp, and skips a null identifier, operator list or
        // subtype.
        final StringBuilder sb = new StringBuilder("NetworkConnectionEvent{");
        sb.append("connectionType=").append(describeConnectionType());
        sb.append(", connectionState=").append(describeConnectionState());
        sb.append(identifier != null ? ", identifier=" + identifier : "");
        sb.append(networkOperators != null ? ", networkOperators=" + networkOperators : "");
        sb.append(subtype != null ? ", subtype=" + subtype : "");
        sb.append('}');
        return sb.toString();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Any code other than 1, 2 or 3 prints as BLUETOOTH, e.g. 0 or 9, whereas toMap omits such
     * codes.
     */
    private String describeConnectionType() {
        if (connectionType == 1) {
            return "NONE";
        } else if (connectionType == 2) {
            return "WIFI";
        } else if (connectionType == 3) {
            return "MOBILE";
        } else {
            return "BLUETOOTH";
        }
    }

    /**
     * Any code other than 5 or 6 prints as DISCONNECTED, out-of-range codes included.
     */
    private String describeConnectionState() {
        if (connectionState == 5) {
            return "UNKNOWN";
        } else if (connectionState == 6) {
            return "CONNECTED";
        }
        return "DISCONNECTED";
    }

    /**
     * Same checks as equals minus the timestamp, so two readings of the same network state match.
     * It has no matching hashCode, so it cannot drive hash-based lookups.
     */
    public boolean equalsIgnoringTimestamp(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        NetworkConnectionEvent that = (NetworkConnectionEvent) o;

        if (connectionType != that.connectionType) return false;

        if (connectionState != that.connectionState) return false;

        if (linkSpeed != that.linkSpeed) return false;

        if (identifier != null ? !identifier.equals(that.identifier) : that.identifier != null) return false;

        if (networkOperators != null ? !networkOperators.equals(that.networkOperators) :
                that.networkOperators != null) return false;

        return (subtype != null) ? subtype.equals(that.subtype) : that.subtype == null;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getLinkSpeed() {
        return linkSpeed;
    }

    public List<String> getNetworkOperators() {
        return networkOperators;
    }

    public String getSubtype() {
        return subtype;
    }
}
