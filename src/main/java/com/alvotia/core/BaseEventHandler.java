package com.alvotia.core;

/**
 * Adapts the generic handler to Wi-Fi scan callbacks: events go to onWifiScan, error results to
 * onServiceError.
 */
public abstract class BaseEventHandler extends EventHandler3<WifiScanEvent2> {
    public BaseEventHandler(LifecycleController controller) {
        super(controller);
    }

    @Override
    public void handleEvent(WifiScanEvent2 wifiScanEvent) {
        onWifiScan(wifiScanEvent);
    }

    @Override
    public void handleResult(ServiceError errResp) {
        onServiceError(errResp);
    }

    public abstract void onWifiScan(WifiScanEvent2 wifiScanEvent);

    public abstract void onServiceError(ServiceError serviceError);
}
