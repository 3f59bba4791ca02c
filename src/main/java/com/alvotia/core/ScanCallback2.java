/*
 * Callback for a scan: one call per result with its event, listener and a long value, and one call
 * when the scan ends.
 */
package com.alvotia.core;

public interface ScanCallback2 {
	void onScanFinished();

	void onScanResult(String event, AuthResponseListener scan, long earlyNotice);
}
