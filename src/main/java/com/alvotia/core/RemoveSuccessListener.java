/*
 * Receives the success of a geofence remove task and posts a RemoveSuccessRunnable through the
 * manager's postIfActive, carrying the request's geofences and callback for the report.
 */
package com.alvotia.core;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Collection;

public class RemoveSuccessListener implements OnSuccessListener<Void> {
    public final GeofenceManager manager;
    public final Collection geofences;
    public final ServiceLocationListener listener;

    public RemoveSuccessListener(GeofenceManager manager, Collection geofences, ServiceLocationListener listener) {
        this.manager = manager;
        this.geofences = geofences;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Void ignored) {
        manager.postIfActive(new RemoveSuccessRunnable(this));
    }
}
