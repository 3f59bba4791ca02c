/*
 * On every start of the observed lifecycle owner, requests a location and forwards its latitude
 * and longitude to the analytics tracker.
 */
package br.com.miretec.location

import android.location.Location
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import analytics11.AnalyticsTracker
import location.LocationProvider
import location.LocationSuccessListener

class AppLocationTrackLifecycleObserver(
    private val locationProvider: LocationProvider,
    private val analytics: AnalyticsTracker
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        locationProvider.provideLocation(object : LocationSuccessListener {
            override fun onLocationReceived(location: Location) {
                // Only the two coordinates are sent; the rest of the Location data is dropped.
                analytics.updateLocation(location.latitude, location.longitude)
            }
        })
    }
}
