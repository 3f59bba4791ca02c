/*
 * Receives the failure of a geofence remove task and posts a RemoveFailureRunnable through the
 * manager's postIfActive, passing the exception along with the request's geofences and callback.
 */
package com.alvotia.core;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Collection;

public class RemoveFailureListener implements OnFailureListener {
    public final GeofenceManager manager;
    public final Collection geofences;
    public final ServiceLocationListener listener;

    public RemoveFailureListener(GeofenceManager manager, Collection geofences, ServiceLocationListener listener) {
        this.manager = manager;
        this.geofences = geofences;
        this.listener = listener;
    }

    @Override
    public void onFailure(Exception e) {
        manager.postIfActive(new RemoveFailureRunnable(this, e));
    }
}
