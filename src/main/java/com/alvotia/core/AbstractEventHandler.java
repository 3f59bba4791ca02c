/*
 * Adapts EventHandler3 for GpsScanEvent by forwarding each handleEvent call to onEvent and each
 * handleResult call to onStatus. Subclasses implement only those two methods.
 */
package com.alvotia.core;

public abstract class AbstractEventHandler extends EventHandler3<GpsScanEvent> {

    public AbstractEventHandler(LifecycleController sLifecycleController) {
        super(sLifecycleController);
    }

    @Override
    public void handleEvent(GpsScanEvent event) {
        onEvent(event);
    }
    public abstract void onEvent(GpsScanEvent event);

    @Override
    public void handleResult(ServiceError result) {
        onStatus(result);
    }

    public abstract void onStatus(ServiceError result);
}
