/*
 * Registers an EventHandler3 for Marker3 events under Threading.SERVICE_LISTENER, named after the
 * component of the LifecycleController that the handler targets. When the handler's targetRef
 * yields null, this class's own name is used instead. toString resolves the name again on each
 * call, so it can differ from the name given at construction.
 */
package com.alvotia.core;

public class ServiceLocationListener<EventType extends Marker3> extends EventRegistration<EventType> {
    private static String resolveClassName(EventHandler3 eventHandler3) {
        LifecycleController lifecycleController = (LifecycleController) eventHandler3.targetRef.get();
        if (lifecycleController != null) {
            return lifecycleController.getComponentName();
        }
        return ServiceLocationListener.class.getName();
    }

    @Override
    public String toString() {
        return "ServiceLocationListenerAttributes{class=" + resolveClassName((EventHandler3) getHandler()) + '}';
    }

    public ServiceLocationListener(EventHandler3<EventType> eventHandler3) {
        super(Threading.SERVICE_LISTENER, resolveClassName(eventHandler3), eventHandler3);
    }
}
