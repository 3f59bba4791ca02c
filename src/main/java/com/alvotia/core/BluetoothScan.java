/*
 * Value object pairing a collection of Bluetooth scan results with the timestamp of the scan;
 * equality and hashing use both fields.
 */
package com.alvotia.core;

import java.util.Collection;

public class BluetoothScan {

  private final Collection<BluetoothScanResult> bluetoothScanResults;
  private final long timestamp;

  public BluetoothScan(Collection<BluetoothScanResult> bluetoothScanResults, long timestamp) {
    this.bluetoothScanResults = bluetoothScanResults;
    this.timestamp = timestamp;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses an exact getClass match rather than instanceof, so an instance of a subclass never
    // equals a plain BluetoothScan.
    if (o == null || getClass() != o.getClass()) return false;

    BluetoothScan that = (BluetoothScan) o;

    if (timestamp != that.timestamp) return false;
    // Delegates to the collection's own equals, so whether the order of results matters depends on
    // the collection type passed in.
    return bluetoothScanResults.equals(that.bluetoothScanResults);

  }

  @Override
  public int hashCode() {
    int result = bluetoothScanResults.hashCode();
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    return result;
  }

  public Collection<BluetoothScanResult> getBluetoothScanResults() {
    return bluetoothScanResults;
  }

  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "BluetoothScan{" +
        "bluetoothScanResults=" + bluetoothScanResults +
        ", timestamp=" + timestamp +
        '}';
  }
}
