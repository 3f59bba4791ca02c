/*
 * Resolves the device location and turns it into an address lookup result exposed as LiveData.
 * Both public observers start from resolveLocation, which yields either a one-shot NO_PERMISSION
 * value or the provider's location stream, and each detaches that source after its first value.
 * fetchLocationResult maps the location status to an AddressLookupResult and, on success with
 * coordinates, chains into resolveLocationAddress, which fetches the address on the IO dispatcher
 * that the class uses as its coroutine scope. Final address results can also be reported through
 * the address callbacks, unless they came from cache.
 */
package address.location

import address.AddressCallbacks
import address.AddressRequestType
import address.toAddressFailureReason
import address.location2.AddressByLatLngFetcher
import address.result.AddressResult
import address.result.addressOrNull
import address.result.messageOrNull
import address.result.rulesOrNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.address.repository.AddressRepository
import app.address2.AddressLookupResult
import app.livedata.map
import app.livedata.reobserve
import app.map.LatLng2
import br.com.miretec.directions.model.Coordinate
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import location.Coordinates
import location.DistanceCalculator
import location.Location2
import location.LocationResult as LocationError
import location.LocationProvider
import address3.SessionRepository2

/**
 * The class is a CoroutineScope delegated to a scope on the IO dispatcher, so every launch here
 * runs off the main thread and must publish results with postValue.
 */
class AddressLocationBusiness(
    private val locationProvider: LocationProvider,
    private val sessionRepository: SessionRepository2,
    private val addressRepository: AddressRepository,
    private val locationUseCases: DistanceCalculator,
    private val addressEventsUseCases: AddressCallbacks,
    private val dispatchers: DispatcherProvider,
    private val fetchAddressByLatLngUseCase: AddressByLatLngFetcher,
) : AddressLocationCoordinatesBusiness, CoroutineScope by CoroutineScope(dispatchers.ioDispatcher) {

    /**
     * Returns the provider's last known location, which may be null.
     */
    override fun getLocationClient(): Location2? = locationProvider.lastLocation

    override fun observeLocationState(hasLocationPermission: Boolean): LiveData<LocationError?> {
        val locationLiveData = MediatorLiveData<LocationError?>()
        val source = resolveLocation(hasLocationPermission)

        // The handler removes the source on its first value, so the returned LiveData carries at
        // most one location result per call even if the provider keeps emitting.
        locationLiveData.reobserve(source) { location ->
            locationLiveData.removeSource(source)
            locationLiveData.postValue(location)
        }

        return locationLiveData
    }

    override fun fetchLocationResult(
        hasLocationPermission: Boolean,
        ignoreCache: Boolean,
        sendEvents: Boolean,
    ): LiveData<AddressLookupResult> {
        val addressLiveData = MediatorLiveData<AddressLookupResult>()

        // Seeded with AddressLookupCancelled, which stays as the value when the location is null
        // or has a status not handled below.
        addressLiveData.postValue(AddressLookupResult.AddressLookupCancelled)

        val source = resolveLocation(hasLocationPermission)

        // The location source is dropped on its first value, so a later location update never
        // starts a second address lookup.
        addressLiveData.reobserve(source) { location ->
            addressLiveData.removeSource(source)

            when (location?.status) {
                LocationError.LocationStatus.NO_PERMISSION -> {
                    // Missing permission is reported as AddressLookupLoading, not as an error.
                    addressLiveData.postValue(AddressLookupResult.AddressLookupLoading)
                }
                LocationError.LocationStatus.SUCCESS -> {
                    val coordinates = location.coordinates
                    if (coordinates == null) {
                        addressLiveData.postValue(AddressLookupResult.AddressLookupEmpty)
                    } else {
                        val addressSource =
                            resolveLocationAddress(coordinates.latitude, coordinates.longitude, ignoreCache)
                        // The address source stays attached until a result with isFinal true
                        // arrives; intermediate values still pass through the when below, where
                        // Loading posts nothing.
                        addressLiveData.reobserve(addressSource) { addressResult ->

                            if (addressResult?.isFinal == true) {
                                addressLiveData.removeSource(addressSource)

                                // Only a Success carries the cache flag; a final Error counts as
                                // not from cache, so with sendEvents it is always tracked.
                                val isFromCache =
                                    (addressResult as? AddressResult.Success)?.isLocationFromCache ?: false
                                if (sendEvents && !isFromCache) {
                                    addressResult.trackAddressLocation(coordinates)
                                }
                            }

                            when (addressResult) {
                                is AddressResult.Success -> addressLiveData.postValue(
                                    AddressLookupResult.AddressLookupSuccess(
                                        LatLng2(coordinates.latitude, coordinates.longitude),
                                        addressResult.address,
                                        addressResult.rules,
                                        addressResult.isLocationFromCache
                                    )
                                )
                                is AddressResult.Error -> addressLiveData.postValue(
                                    AddressLookupResult.AddressLookupError(
                                        addressResult.message,
                                        addressResult.isAddressNotFoundError,
                                        addressResult.isServerError,
                                        addressResult.isConnectionError
                                    )
                                )
                                AddressResult.Loading -> {
                                    // Loading is not forwarded to the observers
                                }
                                else -> Unit
                            }
                        }
                    }
                }
                LocationError.LocationStatus.ERROR -> {
                    // A generic location ERROR is surfaced as a server error with no message.
                    addressLiveData.postValue(
                        AddressLookupResult.AddressLookupError(
                            isServerError = true
                        )
                    )
                }
                LocationError.LocationStatus.NO_CONNECTION -> {
                    // Posts a fixed user-facing text together with the connection flag.
                    addressLiveData.postValue(
                        AddressLookupResult.AddressLookupError(
                            message = "Algo deu errado. Por favor, verifique sua conexão e tente de novo.",
                            isConnectionError = true
                        )
                    )
                }
                LocationError.LocationStatus.GPS_DISABLED -> {
                    // Disabled GPS yields the same Empty result as a success without coordinates.
                    addressLiveData.postValue(AddressLookupResult.AddressLookupEmpty)
                }
                else -> Unit
            }
        }

        return addressLiveData
    }

    override fun resolveLocationAddress(latitude: Double, longitude: Double, ignoreCache: Boolean): LiveData<AddressResult?> {
        val addressLiveData = MediatorLiveData<AddressResult?>()
        // Loading is posted first; since the fetch runs on the IO dispatcher and both values go
        // through postValue, Loading can be replaced before observers see it if the fetch finishes
        // quickly.
        addressLiveData.postValue(AddressResult.Loading)

        launch {
            val addressResult = fetchAddressByLatLngUseCase.fetch(latitude, longitude, ignoreCache)
            addressLiveData.postValue(addressResult)
        }

        return addressLiveData
    }

    private fun resolveLocation(hasLocationPermission: Boolean): LiveData<LocationError?> {
        // Without permission the provider is not queried; a new LiveData holding a single
        // NO_PERMISSION result is returned instead.
        return if (!hasLocationPermission) {
            val locationEmptyLiveData = MutableLiveData<LocationError?>()
            locationEmptyLiveData.postValue(LocationError(status = LocationError.LocationStatus.NO_PERMISSION))
            locationEmptyLiveData
        } else {
            // With permission, the provider's location stream is passed through unchanged.
            locationProvider.observeLocation().map { it }
        }
    }

    /**
     * Reports one lookup outcome as an ADDRESS_LOCATION request, taking address, rules and message
     * from the result when present and deriving the failure reason from it.
     */
    private fun AddressResult.trackAddressLocation(coordinates: Coordinates) {
        addressEventsUseCases.callbackServiceLocation(
            requestType = AddressRequestType.ADDRESS_LOCATION,
            address = addressOrNull,
            rules = rulesOrNull,
            success = isSuccess,
            errorMessage = messageOrNull,
            coordinate = Coordinate(coordinates.latitude, coordinates.longitude),
            failureReason = toAddressFailureReason()
        )
    }
}
