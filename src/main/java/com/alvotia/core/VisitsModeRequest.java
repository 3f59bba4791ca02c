/*
 * Immutable request that carries a prediction-mode listener and is dispatched by
 * VisitScheduler.onReady. Equality and hashing follow the listener, and a null listener is equal
 * only to another null one.
 */
package com.alvotia.core;

public class VisitsModeRequest
        implements Marker3
{
    private final ServiceLocationListener<NoOpEvent> listenerAttributes;

    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (o != null && this.getClass() == o.getClass())
        {
            VisitsModeRequest that = (VisitsModeRequest) o;
            return this.listenerAttributes != null ? this.listenerAttributes.equals(that.listenerAttributes) : that.listenerAttributes == null;
        }
        else
        {
            return false;
        }
    }

    public ServiceLocationListener<NoOpEvent> getListenerAttributes()
    {
        return this.listenerAttributes;
    }

    public int hashCode()
    {
        // A null listener hashes to 0, in line with equals treating two null-listener requests as
        // equal.
        return this.listenerAttributes != null ? this.listenerAttributes.hashCode() : 0;
    }

    public String toString()
    {
        return "VisitsModeRequest{listenerAttributes=" + this.listenerAttributes + "}";
    }

    public VisitsModeRequest(ServiceLocationListener<NoOpEvent> listenerAttributes)
    {
        this.listenerAttributes = listenerAttributes;
    }
}
