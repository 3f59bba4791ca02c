/*
 * Filters network scan results in two passes over the input, keeping a result only when it has an
 * SSID, a non-null BSSID that the MacAddressChecker reports as suspicious, and is connected or at
 * or above the signal threshold. The input collection is not modified.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.Collection;

public class RecordFilter {

    private final static String LOG_TAG = AlvotiaLogger.tagFor(RecordFilter.class);
    private int threshold;
    private MacAddressChecker cache;

    public RecordFilter(int threshold, int cacheSize) {
        this.threshold = threshold;
        cache = new MacAddressChecker(cacheSize);
    }

    private boolean isAcceptable(NetworkScanResult scanResult) {
        // For example, with threshold -70 a level of -65 passes, while -80 passes only when the
        // result is connected.
        return scanResult.isConnected() || scanResult.getLevel() >= threshold;
    }

    public Collection<NetworkScanResult> filterRecords(Collection<NetworkScanResult> records) {
        // Works on a copy, so the caller's collection keeps every record.
        Collection<NetworkScanResult> filteredRecords = new ArrayList<>(records);
        Collection<NetworkScanResult> removes = new ArrayList<>();

        for (NetworkScanResult result : records) {
            if (shouldRemove(result)) {
                removes.add(result);
            }
        }

        // removeAll matches by equals, so any record equal to a rejected one is also dropped.
        filteredRecords.removeAll(removes);
        return filteredRecords;
    }

    private boolean isCached(NetworkScanResult scanResult) {
        return scanResult.getBssid() != null && cache.isSuspicious(scanResult.getBssid());
    }

    private boolean shouldRemove(NetworkScanResult scanResult) {
        // A result is removed if any one of the three checks fails; the checks stop at the first
        // failure.
        return !hasIdentifier(scanResult) || !isCached(scanResult) || !isAcceptable(scanResult);
    }

    private boolean hasIdentifier(NetworkScanResult scanResult) {
        return scanResult.getSsid() != null;
    }

}
