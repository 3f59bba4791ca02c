/*
 * Posts the tracked event to the SDK event bus as a CustomEvent2, built from its owning callback's
 * name and properties.
 */
package com.alvotia;

import com.alvotia.core.CustomEvent2;
import com.alvotia.core.ServiceLocator;
import com.alvotia.core.VoidTask;

public class TrackEventTask extends VoidTask {
    public final TrackEventCallback owner;

    @Override
    public void run() {
        // toMap() gives the event its own copy of the properties. With no properties, the event
        // carries null rather than an empty map.
        ServiceLocator.getEventBus().post(new CustomEvent2(this.owner.eventName, this.owner.properties != null ? this.owner.properties.toMap() : null));
    }

    public TrackEventTask(TrackEventCallback owner) {
        super();
        this.owner = owner;
    }
}
