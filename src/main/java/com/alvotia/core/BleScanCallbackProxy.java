/*
 * Wraps a delegate ScanCallback from ForwardingScanCallback so that each BLE scan callback is
 * handed to a LifecycleController through postIfActive instead of reaching the delegate directly
 * on the caller's thread.
 */
package com.alvotia.core;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

public class BleScanCallbackProxy extends ForwardingScanCallback {

    private final LifecycleController executor;

    public BleScanCallbackProxy(LifecycleController executor) {
        this.executor = executor;
    }

    @Override
    public void onBatchScanResults(final List<ScanResult> results) {
        // The results list is captured by reference, not copied, so the Runnable sees the same
        // list whenever it runs.
        executor.postIfActive(new Runnable() {
            @Override
            public void run() {
                getBatchCallback(BleScanCallbackProxy.this).onBatchScanResults(results);
            }
        });
    }

    @Override
    public void onScanFailed(final int errorCode) {
        executor.postIfActive(new Runnable() {
            @Override
            public void run() {
                getFailureCallback(BleScanCallbackProxy.this).onScanFailed(errorCode);
            }
        });
    }

    @Override
    public void onScanResult(final int callbackType, final ScanResult result) {
        executor.postIfActive(new Runnable() {
            @Override
            public void run() {
                getScanResultCallback(BleScanCallbackProxy.this).onScanResult(callbackType, result);
            }
        });
    }

    /**
     * All three static getters return the same inherited delegate field, so batch, failure and
     * single-result callbacks reach one object.
     */
    public static ScanCallback getScanResultCallback(BleScanCallbackProxy instance) {
        return instance.delegate;
    }

    public static ScanCallback getBatchCallback(BleScanCallbackProxy instance) {
        return instance.delegate;
    }

    public static ScanCallback getFailureCallback(BleScanCallbackProxy instance) {
        return instance.delegate;
    }
}
