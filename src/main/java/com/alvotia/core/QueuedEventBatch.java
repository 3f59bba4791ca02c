/*
 * Holds a collection of BluetoothScanResult items with a timestamp, as a Marker3 implementation.
 */
package com.alvotia.core;

import java.util.Collection;

public class QueuedEventBatch
    implements Marker3
{
    /**
     * Kept as passed in, not copied, so later changes by the caller show through getItems.
     */
    private Collection<BluetoothScanResult> items;
    private long timestamp;

    public QueuedEventBatch(
            final Collection<BluetoothScanResult> items,
            final long timestamp
    ) {
        this.items = items;
        this.timestamp = timestamp;
    }

    public Collection<BluetoothScanResult> getItems() {
        return items;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
