/*
 * Obtains a one-off device position by connecting a GoogleApiClient and streaming fused-location
 * updates into a shared cached field. It then polls that field until a fix is accurate enough, the
 * timeout passes or the connection fails. Concurrent lookups share one client: a counter under the
 * client's lock makes a lookup connect only when no connection exists, and the last lookup to
 * finish stops updates and disconnects. Play Services callbacks on this object write the volatile
 * fields that the polling loop reads from another thread.
 */
package br.com.miretec.core.location

import android.annotation.SuppressLint
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import br.com.miretec.core.executors.AppExecutors
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("MissingPermission")
class LocationSensor(context: Context, private val appExecutors: AppExecutors) :
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    private val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val googleApiClient: GoogleApiClient
    private val locationRequest: LocationRequest
    /**
     * Set only after requestLocationUpdates succeeds, so stopLocationUpdates removes the listener
     * only if one was registered, and getAndSet limits removal to once.
     */
    private val isListeningToLocationUpdates = AtomicBoolean(false)
    @Volatile private var connectionFailedResult: ConnectionResult? = null
    /**
     * Latest fix from onLocationChanged; it outlives disconnects until clearCachedLocation, so a
     * new lookup may accept a fix cached during an earlier connection.
     */
    @Volatile private var currentCoordinates: Coordinates? = null
    // Number of lookups in progress, guarded by googleApiClient.
    private var activeLookups = 0

    private val isNetworkProviderEnabled: Boolean get() = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    private val isGpsProviderEnabled: Boolean get() = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    init {
        googleApiClient = GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi((LocationServices.API))
                .build()
        // Asks for updates every 100 ms, at most every 10 ms, at high accuracy, so the cache
        // refreshes faster than the loop's 150 ms polling step.
        locationRequest = LocationRequest.create()
        locationRequest.apply {
            interval = 100
            fastestInterval = 10
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    fun isGpsEnabled(): Boolean {
        return isGpsProviderEnabled
    }

    fun isNetworkEnabled(): Boolean {
        return isNetworkProviderEnabled
    }

    /**
     * Busy-waits on the calling thread, so never call it on the main thread. Returns GPS_DISABLED
     * before connecting, ERROR if the connection fails during the lookup, otherwise SUCCESS
     * with possibly null coordinates.
     */
    fun getCurrentLocationWithMinAccuracyAndTimeout(minimumAccuracy: Int, timeoutInMillis: Long): LocationResult? {
        // Only the GPS provider is checked here, once, before any connection is made.
        if (!isGpsProviderEnabled) {
            return LocationResult(status = LocationResult.Status.GPS_DISABLED)
        }

        var coordinates: Coordinates? = null
        // Connect only if no lookup has started a connection already; clearing
        // connectionFailedResult first keeps a failure from an earlier connection from ending this
        // loop at once.
        synchronized(googleApiClient) {
            activeLookups++
            if (!googleApiClient.isConnected && !googleApiClient.isConnecting) {
                connectionFailedResult = null
                googleApiClient.connect()
            }
        }
        var lastTime = 0L
        val startedTime = System.currentTimeMillis()
        var timeDifference = 0L
        // Ends on whichever comes first: the timeout, an accepted fix, or a failure reported by
        // onConnectionFailed.
        while (timeDifference < timeoutInMillis && coordinates == null && connectionFailedResult == null) {
            // Reads the cache roughly every 150 ms while spinning in between; with a 5000 ms
            // timeout that is about 33 checks.
            if (timeDifference - lastTime > 150) {
                lastTime = timeDifference
                // Accepts only a known accuracy strictly below the bound: with minimumAccuracy
                // 100, accuracy 99.5 passes, while 100.0 or null keeps polling.
                coordinates = currentCoordinates?.takeIf { it.accuracy != null && it.accuracy < minimumAccuracy }
            }
            timeDifference = System.currentTimeMillis() - startedTime
        }

        // The last lookup in progress tears down the client.
        synchronized(googleApiClient) {
            activeLookups--
            if (activeLookups == 0) {
                // Updates can only have been requested after onConnected, so removal is attempted
                // only on a connected client.
                if (googleApiClient.isConnected) {
                    stopLocationUpdates()
                }
                if (googleApiClient.isConnected || googleApiClient.isConnecting) {
                    googleApiClient.disconnect()
                }
            }
        }
        // connectionFailedResult is reset whenever a new connection is started.
        return if (connectionFailedResult != null) {
            LocationResult(status = LocationResult.Status.ERROR, connectionResult = connectionFailedResult)
        } else {
            LocationResult(coordinates = coordinates, status = LocationResult.Status.SUCCESS)
        }
    }

    fun getCurrentLocationWithMinAccuracyAndTimeoutLiveData(minimumAccuracy: Int, timeoutInMillis: Long): LiveData<LocationResult> {
        // The lookup runs on the networkIO executor and its result is delivered through postValue,
        // so observers receive one value once the lookup finishes.
        val liveData = MediatorLiveData<LocationResult>().apply {
            appExecutors.networkIO {
                postValue(getCurrentLocationWithMinAccuracyAndTimeout(minimumAccuracy, timeoutInMillis))
            }
        }
        return liveData
    }

    fun clearCachedLocation() {
        // Makes the next lookup wait for a fresh update instead of accepting an older fix.
        currentCoordinates = null
    }

    /**
     * Every successful connect starts updates, which continue until the last active lookup stops
     * them.
     */
    override fun onConnected(connectionHint: Bundle?) {
        startLocationUpdates()
    }

    override fun onConnectionSuspended(cause: Int) {
        // do nothing.
    }

    private fun startLocationUpdates() {
        try {
            // Registers this object as the listener, so each fix arrives in onLocationChanged.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this)
            isListeningToLocationUpdates.set(true)
        } catch (e: SecurityException) {
            // without location permission no updates are requested
            return
        }
    }

    private fun stopLocationUpdates() {
        if (isListeningToLocationUpdates.getAndSet(false)) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this)
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // The polling loop sees this on its next check and ends the lookup with ERROR.
        connectionFailedResult = connectionResult
    }

    override fun onLocationChanged(location: Location) {
        // Replaces the cached fix on each update; the polling loop compares its accuracy against
        // the requested bound.
        currentCoordinates = Coordinates(location.latitude, location.longitude, location.accuracy)
    }
}
