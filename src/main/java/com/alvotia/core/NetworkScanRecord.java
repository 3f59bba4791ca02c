package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NetworkScanRecord implements JsonConvertible {

    public Collection<CellTowerInfo> networkInfos;
    public long timestamp;

    public NetworkScanRecord() {
    }

    /**
     * network_info is omitted entirely when the list is null, not written as empty. Example: no
     * infos gives only {"ts": timestamp}.
     */
    public Map<String, Serializable> toMap() {
        Map<String, Serializable> latLngMap = new HashMap<>();
        latLngMap.put("ts", timestamp);
        if (networkInfos != null) {
            ArrayList<Map<String, Serializable>> nearbyDevices = new ArrayList<>(networkInfos.size());
            for (CellTowerInfo networkInfo : networkInfos) {
                nearbyDevices.add(networkInfo.toMap());
            }

            latLngMap.put("network_info", nearbyDevices);
        }
        return latLngMap;
    }

    public MobileNetworkScan toScanResult() {
        final List<MobileNetworkInfo> networkInfos = new ArrayList<>();
        // Replaces a null list with an empty one as a side effect, so later toMap calls will
        // include an empty network_info.
        if (this.networkInfos == null) this.networkInfos = new ArrayList<>();
        for (final CellTowerInfo networkInfo : this.networkInfos) {
            networkInfos.add(networkInfo.toModel());
        }
        return new MobileNetworkScan(networkInfos, timestamp);
    }

    public NetworkScanRecord(JSONObject jsonObject) throws JsonParseException {
        this();
        readJson(jsonObject);
    }

    public NetworkScanRecord(MobileNetworkScan scanResult) {
        networkInfos = new ArrayList<>();
        for (MobileNetworkInfo mobileNetworkInfo : scanResult.getMobileNetworkInfo()) {
            // Null entries in the source scan are skipped.
            if (mobileNetworkInfo != null) {
                networkInfos.add(new CellTowerInfo(mobileNetworkInfo));
            }
        }

        timestamp = scanResult.getTimestamp();
    }

    /**
     * Fill object's attributes from json representation of itself
     *
     * @param jsonObject a {@link JSONObject} that represents the object
     * @throws JsonParseException in case of any exception while parsing the json
     */
    @Override
    public void readJson(JSONObject jsonObject) throws JsonParseException {
        NetworkStateJson.fromJson(this, jsonObject);
    }

    /**
     * Generates the JSON representation of the object
     *
     * @return a {@link JSONObject} that represents an object
     * @throws JsonParseException in case of any exception while generating the json
     */
    @Override
    public JSONObject toJson() throws JsonParseException {
        return NetworkStateJson.toJson(this);
    }
}
