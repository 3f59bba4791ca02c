/*
 * Records the active network's type as a string, and its subtype only for type 0, or leaves both
 * null when the NetworkInfo is null or not connected or connecting; the second constructor takes
 * both strings directly.
 */
package com.alvotia.core;

import android.net.NetworkInfo;

public final class NetworkSnapshot {
    private final String subtype;
    private final String type;

    public NetworkSnapshot(NetworkInfo info) {
        String typeValue = null;
        String subtypeValue;
        if (info != null && info.isConnectedOrConnecting()) {
            typeValue = String.valueOf(info.getType());
            subtypeValue = info.getType() == 0 ? String.valueOf(info.getSubtype()) : null;
        } else {
            subtypeValue = null;
        }
        type = typeValue;
        subtype = subtypeValue;
    }

    public NetworkSnapshot(String type, String subtype) {
        this.type = type;
        this.subtype = subtype;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getType() {
        return type;
    }
}
