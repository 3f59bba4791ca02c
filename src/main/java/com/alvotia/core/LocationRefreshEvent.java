/*
 * Marker3 event that carries an optional trigger reason string, with equality based on that
 * reason. The no-argument constructor leaves the reason null, and two events with null reasons are
 * equal.
 */
package com.alvotia.core;

public class LocationRefreshEvent
        implements Marker3
{
    private String triggerReason;

    @Override
    public boolean equals(final Object o)
    {
        // Starts true so the same-reference case needs no branch. Each mismatch sets it false: a
        // different class, only one reason null, or unequal reasons.
        boolean b = true;
        if (this != o)
        {
            if (o != null && getClass() == o.getClass())
            {
                final LocationRefreshEvent locationRefreshEvent = (LocationRefreshEvent)o;
                if (triggerReason != null)
                {
                    if (!triggerReason.equals(locationRefreshEvent.triggerReason))
                    {
                        b = false;
                    }
                } else if (locationRefreshEvent.triggerReason != null)
                {
                    b = false;
                }
            } else
            {
                b = false;
            }
        }
        return b;
    }

    public LocationRefreshEvent()
    {
    }

    public LocationRefreshEvent(String triggerReason)
    {
        this.triggerReason = triggerReason;
    }

    public String getTriggerReason()
    {
        return triggerReason;
    }

    @Override
    public int hashCode()
    {
        // Matches equals: the reason's hash, or 0 when it is null, so every event without a reason
        // shares hash 0.
        int i;
        if (triggerReason != null)
        {
            i = triggerReason.hashCode();
        } else
        {
            i = 0;
        }
        return i;
    }

    @Override
    public String toString()
    {
        // A null reason prints as the text null inside the quotes.
        return "LocationRefreshEvent{" +
                "triggerReason='" + triggerReason + '\'' +
                '}';
    }
}
