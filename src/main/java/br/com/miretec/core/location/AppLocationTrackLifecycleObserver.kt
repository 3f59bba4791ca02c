/*
 * Reports the user's position to analytics each time the app comes back to the foreground, except
 * on the very first start. When the app goes to the background, it drops the sensor's cached fix
 * so that the next report cannot reuse an old position.
 */
package br.com.miretec.core.location

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.executors.AppExecutors
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class AppLocationTrackLifecycleObserver @Inject constructor(
    private val appExecutors: AppExecutors,
    private val locationSensor: LocationSensor,
    private val analytics: Analytics
) : LocationTrackLifecycleObserver {
    private val isFirstStart = AtomicBoolean(true)

    override fun onAppForegrounded() {
        // getAndSet clears the flag in one step, so only the first ON_START returns early.
        if (isFirstStart.getAndSet(false)) {
            return
        }
        // update user location for analytics
        appExecutors.networkIO {
            // Runs on the networkIO executor because this lookup busy-waits; a failed or timed-out
            // lookup sends nothing.
            val currentLocation = locationSensor.getCurrentLocationWithMinAccuracyAndTimeout(100, 5000)
            if (currentLocation?.status == LocationResult.Status.SUCCESS && currentLocation.coordinates != null) {
                analytics.trackLocation(currentLocation.coordinates.latitude, currentLocation.coordinates.longitude)
            }
        }
    }

    override fun onAppBackground() {
        locationSensor.clearCachedLocation()
    }
}
