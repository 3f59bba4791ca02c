/*
 * Wraps a single ServiceLocationListener as a Marker3 value, so two requests are equal and hash
 * alike exactly when their listeners do.
 */
package com.alvotia.core;

public class ActivityRecognitionRequest implements Marker3 {

    private ServiceLocationListener<BaseBinding> listenerAttributes;

    public ActivityRecognitionRequest(ServiceLocationListener<BaseBinding> listenerAttributes) {
        this.listenerAttributes = listenerAttributes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivityRecognitionRequest that = (ActivityRecognitionRequest) o;

        // Null-safe comparison: two requests whose listeners are both null are equal; otherwise
        // the listener's own equals decides.
        return listenerAttributes != null ? listenerAttributes.equals(that.listenerAttributes)
                : that.listenerAttributes == null;
    }

    public ServiceLocationListener<BaseBinding> getListenerAttributes() {
        return listenerAttributes;
    }

    @Override
    public int hashCode() {
        // Null maps to 0, which keeps hashing consistent with equals treating two null listeners
        // as equal.
        return listenerAttributes != null ? listenerAttributes.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ActivityRecognitionRequest{" +
                "listenerAttributes=" + listenerAttributes +
                '}';
    }
}
