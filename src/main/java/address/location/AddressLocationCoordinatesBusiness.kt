package address.location

import androidx.lifecycle.LiveData
import address.result.AddressResult
import app.address2.AddressLookupResult
import location.Location2
import location.LocationError

/**
 * Device-location operations, all asynchronous except getLocationClient. Permission state is not
 * looked up here. Callers pass it into observeLocationState and fetchLocationResult on every call.
 */
interface AddressLocationCoordinatesBusiness {
    /**
     * Observes the location state
     *
     * @param hasLocationPermission - Indicates true or false whether the location permission was granted
     * @return [LiveData] of [LocationError]
     */
    fun observeLocationState(hasLocationPermission: Boolean): LiveData<LocationError?>

    /**
     * Gets the current location of the device
     *
     * @param ignoreCache - indicates if an old location can be sent or not
     * @param sendEvents - indicates if events will be sent
     * @return [LiveData] of [AddressLookupResult]
     */
    fun fetchLocationResult(
        hasLocationPermission: Boolean,
        ignoreCache: Boolean,
        sendEvents: Boolean
    ): LiveData<AddressLookupResult>

    /**
     * Gets the location client
     *
     * @return [Location2]
     */
    fun getLocationClient(): Location2?

    /**
     * Resolves the address at the given coordinates
     *
     * @return [LiveData] of [AddressResult]
     */
    fun resolveLocationAddress(
        latitude: Double, longitude: Double, ignoreCache: Boolean
    ): LiveData<AddressResult?>
}
