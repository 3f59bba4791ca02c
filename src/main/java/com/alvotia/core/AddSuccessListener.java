/*
 * Receives the success of one geofence add task, one per initial-trigger group, and posts an
 * AddSuccessRunnable through the manager's postIfActive, carrying the callback and the geofences
 * of the whole request.
 */
package com.alvotia.core;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Collection;

public class AddSuccessListener implements OnSuccessListener<Void> {
    public final GeofenceManager manager;
    public final ServiceLocationListener listener;
    public final Collection geofences;

    public AddSuccessListener(GeofenceManager manager, ServiceLocationListener listener, Collection geofences) {
        this.manager = manager;
        this.listener = listener;
        this.geofences = geofences;
    }

    @Override
    public void onSuccess(Void ignored) {
        manager.postIfActive(new AddSuccessRunnable(this));
    }
}
