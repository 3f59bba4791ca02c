/*
 * Wraps the location provider and address repository behind suspend calls: it reads the device
 * location, and it forwards address autocomplete and place-detail queries. fetchLocation does not
 * let a LocationException escape; it maps that exception, or a missing permission, into a failure
 * result.
 */
package restaurant.suggestion2

import app.address.repository.AddressRepository2
import app.places.PlaceDetail
import app.places.PlacesAutocompleteItem
import app.result2.Result2
import location.Location2
import location.LocationResult as LocationError
import location.LocationException
import location.LocationProvider

class RestaurantSuggestionInteractor(
    private val addressRepository: AddressRepository2,
    private val locationProvider: LocationProvider,
) {
    /**
     * Without permission, the provider is not asked at all and the failure carries NO_PERMISSION.
     * With permission, a thrown exception's status is copied into the failure.
     */
    suspend fun fetchLocation(hasLocationPermission: Boolean): Result2<LocationError, LocationError> {
        return if (hasLocationPermission) {
            return try {
                Result2.Success(locationProvider.awaitLocationResult())
            } catch (e: LocationException) {
                Result2.Failure(LocationError(status = e.status))
            }
        } else {
            Result2.Failure(LocationError(status = LocationError.LocationStatus.NO_PERMISSION))
        }
    }

    suspend fun searchAddresses(
        input: String,
        location: Location2?,
    ): Result2<List<PlacesAutocompleteItem>, String> {
        // Always searched as a restaurant search; a null location sends null latitude and
        // longitude.
        return addressRepository.fetchAutocompletePrediction(
            filter = input,
            latitude = location?.latitude,
            longitude = location?.longitude,
            isRestaurantSearch = true,
        )
    }

    suspend fun fetchPlaceDetails(placeId: String): Result2<PlaceDetail, String> {
        return addressRepository.fetchPlaceDetails(placeId)
    }

    fun currentLocation() = locationProvider.lastLocation
}
