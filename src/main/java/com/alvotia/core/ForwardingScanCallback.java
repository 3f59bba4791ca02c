package com.alvotia.core;

import android.bluetooth.le.ScanCallback;

public class ForwardingScanCallback extends ScanCallback {

    /**
     * Only stores the delegate; no ScanCallback method is forwarded to it here.
     */
    public ScanCallback delegate;

    public void setDelegate(ScanCallback scanCallback) {
        this.delegate = scanCallback;
    }
}
