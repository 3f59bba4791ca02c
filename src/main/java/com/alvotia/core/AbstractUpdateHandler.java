/*
 * Adapts the EventHandler3 callbacks to two abstract hooks: handleEvent forwards each
 * ActivityDetectedEvent to onUpdate, and handleResult forwards each ServiceError to onEvent, so
 * subclasses implement only those two.
 */
package com.alvotia.core;

public abstract class AbstractUpdateHandler extends EventHandler3<ActivityDetectedEvent> {

    public AbstractUpdateHandler(LifecycleController lifecycleController) {
        super(lifecycleController);
    }

    public abstract void onUpdate(ActivityDetectedEvent event);

    public abstract void onEvent(ServiceError throwable);

    @Override
    public void handleEvent(ActivityDetectedEvent updateEvent) {
        onUpdate(updateEvent);
    }

    @Override
    public void handleResult(ServiceError throwable) {
        onEvent(throwable);
    }
}
