package com.alvotia.core;

import java.util.List;

/**
 * Bluetooth beacons seen in one scan and the scan time (see BtResultsJson for its JSON form).
 */
public class BluetoothScanBatch {
    public List<BeaconData> results;
    public long timestamp;
}
