/*
 * Record form of a Wi-Fi scan: access point measurements, an optional 5 GHz support flag and a
 * timestamp. It converts to and from WifiScan with one WifiAccessPointData per network result,
 * builds a flat property map, and delegates JSON reading and writing to WifiScanJson.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WifiScanRecord implements JsonConvertible {
    public Collection<WifiAccessPointData> apMeasures;
    public Boolean fiveGhzBandSupported;
    public long timestamp;

    public WifiScanRecord() {
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<String, Serializable>();

        // "ts" is always written; the 5 GHz flag and the "ap_measures" list are added only when
        // non-null, and each access point becomes its own nested map.
        map.put("ts", timestamp);
        CollectionUtils2.putIfNotNull(map, "five_ghz_band_supported", fiveGhzBandSupported);

        if (apMeasures != null) {
            int apMeasuresSize = apMeasures.size();
            ArrayList<Map> apMeasuresList = new ArrayList<Map>(apMeasuresSize);

            for (WifiAccessPointData wifiAccessPointData : apMeasures) {
                apMeasuresList.add(wifiAccessPointData.toMap());
            }

            map.put("ap_measures", apMeasuresList);
        }

        return map;
    }

    public WifiScan toSnapshot() {

        // A null measurement list is replaced with an empty one on the record itself, so the
        // snapshot always gets a list and later calls see that empty list.
        if (apMeasures == null) {
            apMeasures = new ArrayList<WifiAccessPointData>();
        }

        int apMeasuresSize = apMeasures.size();
        List<NetworkScanResult> networkScanResults = new ArrayList<NetworkScanResult>
                (apMeasuresSize);

        for (WifiAccessPointData wifiAccessPointData : apMeasures) {
            networkScanResults.add(wifiAccessPointData.toProto());
        }

        return new WifiScan.Builder()
                .setNetworkScanResults(networkScanResults)
                .setTimestamp(timestamp)
                .setFiveGHzBandSupported(fiveGhzBandSupported)
                .build();

    }

    public WifiScanRecord(WifiScan wifiScan) {
        apMeasures = new ArrayList<WifiAccessPointData>();

        for (NetworkScanResult scanResult : wifiScan.getNetworkScanResults()) {
            // Null network results are skipped, e.g. three results with one null give two
            // measurements.
            if (scanResult != null) {
                apMeasures.add(new WifiAccessPointData(scanResult));
            }
        }

        timestamp = wifiScan.getTimestamp();
        // Stored in a Boolean field, which toMap leaves out when it is null.
        fiveGhzBandSupported = wifiScan.getFiveGHzBandSupported();
    }

    public WifiScanRecord(JSONObject json) throws JsonParseException {
        this();
        readJson(json);
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        WifiScanJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return WifiScanJson.toJson(this);
    }
}
