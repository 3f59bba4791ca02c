/*
 * Obtains one device location through the fused location provider and reports it once, to either a
 * success or a failure listener. requestLocation stores the listeners and connects an
 * ApiConnector, whose boolean result decides whether the cached last location is queried. If no
 * location is cached, high-accuracy updates start, and this object, acting as the
 * LocationCallback, takes the first result or unavailability signal, removes the updates and
 * reports. Every reporting path clears both listeners, so each request produces at most one
 * callback, and the next request must supply listeners again.
 */
package location

import location.LocationResult as LocationError
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import error.logging.ErrorLogDispatcher

class LocationFetcher(private val context: Context) : LocationCallback() {

    private val locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    private var listener: LocationSuccessListener? = null
    private var failureListener: LocationFailureListener? = null

    /**
     * Called after every outcome, so any later callback finds null listeners and reports nothing.
     */
    private fun clearListeners() {
        listener = null
        failureListener = null
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastLocation(isConnectionAvailable: Boolean) {
        // The flag comes from the ApiConnector callback; without a connection the client is never
        // queried and NO_CONNECTION is reported.
        if (isConnectionAvailable) {
            locationClient.lastLocation
                .addOnSuccessListener {
                    // No cached location: fall back to requesting fresh updates
                    it?.let { notifySuccess(it) } ?: startLocationUpdates()
                }
                .addOnFailureListener {
                    notifyFailure(LocationError.LocationStatus.ERROR)
                }
                .addOnCanceledListener {
                    ErrorLogDispatcher.instance.dispatchError(Throwable("LastLocation canceled"))
                    notifyFailure(LocationError.LocationStatus.ERROR)
                }
        } else {
            notifyFailure(LocationError.LocationStatus.NO_CONNECTION)
        }
    }

    private fun checkLocationAvailability() {
        // The boolean the connector hands to its callback goes straight to fetchLastLocation.
        ApiConnector().apply {
            addApi(LocationServices.API)
        }.connect({ fetchLastLocation(it) }, context)
    }

    private fun notifyFailure(status: LocationError.LocationStatus) {
        failureListener?.onLocationFailure(LocationError(status = status))
        clearListeners()
    }

    private fun notifySuccess(location: Location) {
        listener?.onLocationReceived(location)
        clearListeners()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        val request = LocationRequest().apply {
            // These values are in milliseconds. Updates are removed on the first result, so in
            // practice only the first fix is used.
            interval = 5000L
            fastestInterval = 1000L
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Registering this object on the main looper makes onLocationResult and
        // onLocationAvailability run on the main thread.
        locationClient.requestLocationUpdates(request, this, Looper.getMainLooper())
    }

    fun requestLocation(onLocationSuccessListener: LocationSuccessListener,
                        failureListener: LocationFailureListener?) {
        // Calling this again before the first request finishes replaces the earlier listeners,
        // which then never hear back.
        listener = onLocationSuccessListener
        this.failureListener = failureListener
        checkLocationAvailability()
    }

    override fun onLocationAvailability(status: LocationAvailability) {
        super.onLocationAvailability(status)
        if (status == null || !status.isLocationAvailable) {
            // Stops further callbacks before the failure is reported.
            locationClient.removeLocationUpdates(this)
            notifyFailure(LocationError.LocationStatus.ERROR)
        }
    }

    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        // Removing updates on the first result makes the request single-shot.
        locationClient.removeLocationUpdates(this)

        // A result without a lastLocation is reported as ERROR.
        result?.lastLocation?.let {
            notifySuccess(it)
        } ?: notifyFailure(LocationError.LocationStatus.ERROR)
    }
}
