package com.alvotia.core;

/**
 * Adapts EventHandler3 for mobile network scans by passing events and errors to the two abstract
 * methods.
 */
public abstract class EventHandler2 extends EventHandler3<MobileNetworkScanEvent> {
    public abstract void handleEvent(MobileNetworkScanEvent mobileNetworkScanEvent);

    public abstract void handleMessage(ServiceError serviceError);

    @Override // com.alvotia.core.EventHandler3
    public void onEvent(MobileNetworkScanEvent mobileNetworkScanEvent) {
        handleEvent(mobileNetworkScanEvent);
    }

    @Override
    public void handleResult(ServiceError serviceError) {
        handleMessage(serviceError);
    }

    public EventHandler2(LifecycleController lifecycleController) {
        super(lifecycleController);
    }
}
