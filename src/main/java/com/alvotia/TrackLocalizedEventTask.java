/*
 * Sends a localized event. It wraps its owner's name and a copy of its properties in an
 * HttpRequestFactory and passes that to the permission checker's trackLocalizedEvent.
 */
package com.alvotia;

import com.alvotia.core.HttpRequestFactory;
import com.alvotia.core.SdkComponents2;
import com.alvotia.core.VoidTask;

public class TrackLocalizedEventTask extends VoidTask {
    public final TrackLocalizedEventCallback owner;

    @Override
    public void run() {
        // Missing properties become null here, not an empty map.
        SdkComponents2.getPermissionChecker().trackLocalizedEvent(new HttpRequestFactory(this.owner.eventName, this.owner.properties != null ? this.owner.properties.toMap() : null));
    }

    public TrackLocalizedEventTask(TrackLocalizedEventCallback owner) {
        super();
        this.owner = owner;
    }
}
