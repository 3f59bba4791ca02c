/*
 * Gets the device location in three styles: listener callbacks, a LiveData, and suspending calls.
 * Every style goes through provideLocation, which checks the fine location permission, then checks
 * that GPS is on, then asks a new LocationFetcher for a fix. Each success updates lastLocation and
 * the analytics location before the caller is told. Failures arrive as a LocationResult with a
 * status, and the suspending calls rethrow them as LocationException.
 */
package location

import android.content.Context
import android.location.LocationManager
import analytics11.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import location.LocationResult.LocationStatus
import permission.check.Permission
import permission.check.PermissionChecker

class LocationProviderImpl(private val context: Context, private val runtimePermissionCheck: PermissionChecker, private val analytics: AnalyticsTracker) :
    LocationProvider {

    /**
     * Set only when a fix is received, so it stays null until the first one arrives.
     */
    override var lastLocation: Location? = null
        private set

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override val isGpsEnabled: Boolean
        get() = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * Each call starts a new request and returns a new LiveData. postValue lets the listeners
     * deliver their results from any thread.
     */
    override fun observeLocation(): LiveData<LocationResult> {

        val locationLiveData = MutableLiveData<LocationResult>()

        provideLocation(
            object : LocationSuccessListener {
                override fun onLocationReceived(location: android.location.Location) {
                    lastLocation = location.toGeoLocation()
                    locationLiveData.postValue(LocationResult(Coordinates(location.latitude, location.longitude, location.accuracy), LocationStatus.SUCCESS))
                }
            },
            object : LocationFailureListener {
                override fun onLocationFailure(locationResult: LocationResult) {
                    locationLiveData.postValue(locationResult)
                }
            }
        )

        return locationLiveData
    }

    /**
     * Suspends until one of the listeners fires. A failure resumes with a LocationException
     * carrying the status, and the returned Location carries no accuracy.
     */
    override suspend fun awaitLocation(): Location = suspendCoroutine { cont ->
        provideLocation(
            object : LocationSuccessListener {
                override fun onLocationReceived(location: android.location.Location) {
                    cont.resume(Location(location.latitude, location.longitude))
                }
            },
            object : LocationFailureListener {
                override fun onLocationFailure(locationResult: LocationResult) {
                    cont.resumeWithException(LocationException(locationResult.status))
                }
            }
        )
    }

    /**
     * The checks run in order, so a missing permission is reported as NO_PERMISSION even when GPS
     * is also off. Both failures return before any fetch starts, and they are lost when no failure
     * listener is passed.
     */
    override fun provideLocation(onSuccessListener: LocationSuccessListener, onFailureListener: LocationFailureListener?) {
        if (runtimePermissionCheck.isGranted(Permission.ACCESS_FINE_LOCATION).not()) {
            onFailureListener?.onLocationFailure(LocationResult(status = LocationStatus.NO_PERMISSION))
            return
        }

        if (isGpsEnabled.not()) {
            onFailureListener?.onLocationFailure(LocationResult(status = LocationStatus.GPS_DISABLED))
            return
        }

        // The success listener is wrapped so that lastLocation and analytics are updated before
        // the caller's listener runs. Failures go straight to the caller's listener.
        LocationFetcher(context).requestLocation(
            object : LocationSuccessListener {
                override fun onLocationReceived(location: android.location.Location) {
                    lastLocation = location.toGeoLocation()
                    analytics.updateLocation(location.latitude, location.longitude)
                    onSuccessListener.onLocationReceived(location)
                }
            },
            onFailureListener
        )
    }

    /**
     * Unlike observeLocation, a failure is not returned as a LocationResult but thrown as a
     * LocationException. Callers therefore only ever receive SUCCESS results from this method.
     */
    override suspend fun awaitLocationResult(): LocationResult = suspendCoroutine { cont ->
        provideLocation(
            object : LocationSuccessListener {
                override fun onLocationReceived(location: android.location.Location) {
                    cont.resume(LocationResult(Coordinates(location.latitude, location.longitude, location.accuracy), LocationStatus.SUCCESS))
                }
            },
            object : LocationFailureListener {
                override fun onLocationFailure(locationResult: LocationResult) {
                    cont.resumeWithException(LocationException(locationResult.status))
                }
            }
        )
    }
}
