/*
 * Remembers the last Wi-Fi scan as ComparableScanResult values and tells whether a new scan holds
 * the same networks, ignoring order. setScan stores a scan, and isSameScan compares against it.
 */
package com.alvotia.core;

import android.net.wifi.ScanResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility to compare Wi-Fi scan results for equality.
 */
public class WifiScanSnapshot {
	private List<ComparableScanResult> lastScan;

	private List<ComparableScanResult> toWifiInfos(final List<ScanResult> s) {
		ArrayList<ComparableScanResult> scan = new ArrayList<ComparableScanResult>();
		for (ScanResult w : s) {
			scan.add(ComparableScanResult.fromScanResult(w));
		}
		return scan;
	}

	public boolean isSameScan(final List<ScanResult> otherScan) {
		// Two null scans count as the same, and a null on only one side counts as different.
		if (lastScan == null && otherScan != null) return false;
		if (otherScan == null && lastScan != null) return false;
		if (lastScan == null) return true;

		List<ComparableScanResult> other = toWifiInfos(otherScan);

		// Sizes must match, and then every stored entry must appear in the new scan according to
		// ComparableScanResult.equals. Order is ignored, and duplicates can mask a difference:
		// [a,a,b] and [a,b,b] both have size 3 and every entry of the first is found, so they
		// compare as the same.
		if (lastScan.size() != other.size()) return false;
		for (ComparableScanResult wi : lastScan)
			if (!other.contains(wi)) return false;
		return true;
	}

	public void setScan(List<ScanResult> s) {
		// Passing null clears the stored scan.
		lastScan = null;
		if (s != null) lastScan = toWifiInfos(s);
	}
}
