/*
 * Runs a Bluetooth LE scan and turns what it sees into BluetoothScanResult values, adding iBeacon
 * fields when the record has them. init fills adapter, scanner and low-power scanSettings.
 * startScan then clears scanResults and starts the scanner with the forwarding callback, whose
 * delegate is installed in the constructor and stores each result by device address.
 * collectScanResults drains that map into built results, parsing each raw scan record for an
 * iBeacon UUID, major and minor. Setup, readiness and callback failures all reach the
 * LocationEventListener as the same ServiceError.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BleScanner {
    private static final String TAG = AlvotiaLogger.tagFor(BleScanner.class);
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Callback handed to the platform scanner; its delegate is set once in the constructor, so
     * startScan and stopScan pass the same object and stopScan can cancel the scan started here.
     */
    private final ForwardingScanCallback scanCallbackHost;
    public BluetoothAdapter adapter;
    public BluetoothLeScanner scanner;
    public ScanSettings scanSettings;
    public boolean scanning;
    /**
     * Latest result per device address; a repeat sighting replaces the earlier entry, so each
     * device appears once per collect.
     */
    public Map<String, ScanResult> scanResults;
    private final LocationEventListener errorListener;

    public BleScanner(final ForwardingScanCallback callbackHost, final LocationEventListener listener) {
        this.scanCallbackHost = callbackHost;

        this.scanResults = new HashMap<>();
        this.errorListener = listener;

        // Both result callbacks skip entries without a device or address, which is why
        // collectScanResults can call getDevice() without a null check.
        callbackHost.setDelegate(new ScanCallback() {
            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult result : results) {
                    if (result.getDevice() != null && result.getDevice().getAddress() != null) {
                        scanResults.put(result.getDevice().getAddress(), result);
                    }
                }
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                if (result.getDevice() != null && result.getDevice().getAddress() != null) {
                    scanResults.put(result.getDevice().getAddress(), result);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                // Ignore error SCAN_FAILED_ALREADY_STARTED
                if (errorCode != SCAN_FAILED_ALREADY_STARTED) {
                    listener.onLocationEvent(ServiceError.forSystemService(10));
                    BleScanner.this.scanning = false;
                }
            }
        });
    }

    @SuppressLint("MissingPermission")
    private boolean isReady() {
        return adapter != null
                && scanner != null
                && adapter.isEnabled()
                && adapter.getState() == BluetoothAdapter.STATE_ON;
    }

    @SuppressLint("MissingPermission")
    public boolean startScan() {
        // A call while already scanning returns false without reporting an error.
        if (!scanning) {
            if (scanner == null) {
                if (adapter == null) {
                    errorListener.onLocationEvent(ServiceError.forSystemService(10));
                    return false;
                }
                // Fetched here when init ran before a scanner was available.
                scanner = adapter.getBluetoothLeScanner();
            }

            if (isReady()) {
                // Old results are dropped so the next collect only sees devices from this scan.
                scanResults.clear();
                scanning = true;
                // An empty filter list means nothing is filtered out; the settings are the
                // low-power ones built in init.
                scanner.startScan(new ArrayList<ScanFilter>(), scanSettings, scanCallbackHost);
                return true;
            } else {
                errorListener.onLocationEvent(ServiceError.forSystemService(10));
                return false;
            }
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    public Set<BluetoothScanResult> collectScanResults() {
        Set<BluetoothScanResult> results = new HashSet<>();

        for (ScanResult result : scanResults.values()) {
            BluetoothScanResult.Builder builder = new BluetoothScanResult.Builder()
                    .withName(result.getDevice().getName())
                    .withAddress(result.getDevice().getAddress())
                    .withRssi(result.getRssi());

            if (result.getScanRecord() != null) {
                parseIBeacon(result.getScanRecord().getBytes(), builder);
            }
            results.add(builder.build());
        }

        // Clearing after the copy makes each collect return only results gathered since the
        // previous collect or start.
        scanResults.clear();

        return results;
    }

    public void init() {
        // Reads the Bluetooth manager through the context held by AppContextHolder; with no
        // adapter the method returns before building settings or fetching the scanner.
        BluetoothManager btManager = (BluetoothManager) AppContextHolder.getAppContext().getSystemService(Context.BLUETOOTH_SERVICE);
        if (btManager != null) {
            adapter = btManager.getAdapter();
        }
        if (adapter == null) {
            return;
        }
        scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
                .build();
        scanner = adapter.getBluetoothLeScanner();
    }

    @SuppressLint("MissingPermission")
    public void stopScan() {
        // If Bluetooth went off mid-scan the platform stop call is skipped, but the flag is still
        // cleared so the next startScan is allowed.
        if (scanning) {
            if (isReady()) {
                scanner.stopScan(scanCallbackHost);
            }
            scanning = false;
        }
    }

    /**
     * Looks for the iBeacon prefix at offsets 2 to 5 and, when the record is long enough, copies
     * UUID, major and minor into the builder; otherwise the builder is left untouched.
     */
    private void parseIBeacon(byte[] scanRecord, BluetoothScanResult.Builder builder) {
        String uuid = null;
        Integer major = null;
        Integer minor = null;

        if (scanRecord == null) {
            return;
        }

        int startByte = 2;
        boolean patternFound = false;
        // A candidate start s needs bytes s+2 and s+3; the loop gives up after s = 5 or when the
        // record is too short for that pair.
        while (startByte <= 5 && startByte + 3 < scanRecord.length) {
            if (((int) scanRecord[startByte + 2] & 0xff) == 0x02 && //Identifies an iBeacon
                    ((int) scanRecord[startByte + 3] & 0xff) == 0x15)  //Identifies correct data length
            {
                patternFound = true;
                break;
            }
            startByte++;
        }

        // The payload ends at s+23, so a match at s = 5 needs a record of at least 29 bytes.
        if (patternFound && startByte + 23 < scanRecord.length) {
            //Convert to hex String
            byte[] uuidBytes = new byte[16];
            System.arraycopy(scanRecord, startByte + 4, uuidBytes, 0, 16);
            String hexString = toHex(uuidBytes);

            //Here is your UUID
            StringBuilder uuidBuilder = new StringBuilder();
            uuidBuilder.append(hexString.substring(0, 8));
            uuidBuilder.append("-");
            uuidBuilder.append(hexString.substring(8, 12));
            uuidBuilder.append("-");
            uuidBuilder.append(hexString.substring(12, 16));
            uuidBuilder.append("-");
            uuidBuilder.append(hexString.substring(16, 20));
            uuidBuilder.append("-");
            // Splits the 32 hex digits 8-4-4-4-12 into the usual UUID form.
            uuidBuilder.append(hexString.substring(20, 32));
            uuid = uuidBuilder.toString();

            //Here is your Major value
            int majorValue = ((scanRecord[startByte + 20] & 0xff) * 0x100) + (scanRecord[startByte + 21] & 0xff);
            major = majorValue;

            //Here is your Minor value
            int minorValue = ((scanRecord[startByte + 22] & 0xff) * 0x100) + (scanRecord[startByte + 23] & 0xff);
            minor = minorValue;

            builder.withUuid(uuid)
                    .withMajor(major)
                    .withMinor(minor);
        }
    }

    private String toHex(byte[] bytes) {
        // Each byte becomes two upper-case digits: 0xAB is 171, 171 >>> 4 = 10 gives 'A' and 171 &
        // 0x0F = 11 gives 'B'.
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = HEX_DIGITS[v >>> 4];
            hexChars[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }
}
