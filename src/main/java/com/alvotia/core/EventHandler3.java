/*
 * Passes events and service errors to abstract handlers only while a LifecycleController is still
 * reachable through a weak reference and in a suitable state. The handler therefore does not keep
 * the controller alive and does not call into one that has been collected.
 */
package com.alvotia.core;

import java.lang.ref.WeakReference;

public abstract class EventHandler3<T extends Marker3> implements EventHandler<T, ServiceError> {
    /**
     * Set once in the constructor; get() returns null after the controller is collected, and both
     * onEvent methods then drop the call.
     */
    public WeakReference<LifecycleController> targetRef;

    public abstract void handleEvent(T t);

    public abstract void handleResult(ServiceError serviceError);

    public EventHandler3(LifecycleController target) {
        this.targetRef = new WeakReference<>(target);
    }

    @Override
    public void onEvent(T event) {
        LifecycleController target = this.targetRef.get();
        if (target != null && (target.isActive() || canHandle(target, event))) {
            handleEvent(event);
        }
    }

    // An inactive target still accepts empty values once it is initialized
    private <V extends Marker3> boolean canHandle(LifecycleController target, V event) {
        return target.isInitialized() && (event instanceof EmptyValueType);
    }

    @Override
    public void onEvent(ServiceError event) {
        LifecycleController target = this.targetRef.get();
        // Errors get no exception for an inactive target: they reach handleResult only while the
        // target is active.
        if (target != null && target.isActive()) {
            handleResult(event);
        }
    }

    private String logTag() {
        LifecycleController target = this.targetRef.get();
        if (target != null) {
            return AlvotiaLogger.prefixTag(target.getComponentName());
        }
        return AlvotiaLogger.prefixTag(getClass().getName());
    }
}
