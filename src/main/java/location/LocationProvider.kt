package location

import androidx.lifecycle.LiveData

/**
 * lastLocation stays null until a fetch succeeds.
 */
interface LocationProvider {

    /**
     * The latest location returned by the provider.
     */
    val lastLocation: Location?

    /**
     * Checks if the user's GPS is enabled, i.e., GPS Provider is available.
     */
    val isGpsEnabled: Boolean

    /**
     * Retrieves the user's current location.
     */
    suspend fun awaitLocation(): Location

    /**
     * Retrieves the user's current location.
     */
    fun provideLocation(onSuccessListener: LocationSuccessListener, onFailureListener: LocationFailureListener? = null)

    /**
     * Gets [LiveData] to observe state changes on [LocationResult]
     */
    fun observeLocation(): LiveData<LocationResult>

    /**
     * Retrieves the user's current location.
     */
    suspend fun awaitLocationResult(): LocationResult
}
