/*
 * Receives the failure of one geofence add task and posts an AddFailureRunnable through the
 * manager's postIfActive, keeping the manager, callback and geofences of that request for the
 * runnable to report with.
 */
package com.alvotia.core;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Collection;

public class AddFailureListener implements OnFailureListener {
    public final GeofenceManager manager;
    public final ServiceLocationListener listener;
    public final Collection geofences;

    public AddFailureListener(GeofenceManager manager, ServiceLocationListener listener, Collection geofences) {
        this.manager = manager;
        this.listener = listener;
        this.geofences = geofences;
    }

    @Override
    public void onFailure(Exception e) {
        manager.postIfActive(new AddFailureRunnable(this));
    }
}
