/*
 * Wraps the items of a QueuedEventBatch and turns them into a map with a single scan_results list
 * of BeaconData maps.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ScanResultsPayload {
    private final Collection<BluetoothScanResult> results;

    public ScanResultsPayload(QueuedEventBatch batch) {
        this.results = batch.getItems();
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();
        ArrayList<Object> resultsArray = new ArrayList<>(results.size());
        for (BluetoothScanResult result : results) {
            // Null items are skipped, so the list can be shorter than the batch; an empty batch
            // still yields the key with an empty list.
            if (result != null) {
                resultsArray.add(new BeaconData(result).toMap());
            }
        }
        map.put("scan_results", resultsArray);
        return map;
    }

}
