/*
 * Resolves coordinates to an address by trying, in order, a session cache entry near the point, a
 * geohash summary lookup, a full reverse geocode and finally a bare GPS result that carries only
 * the coordinates. Config switches turn the geohash and reverse-geocode steps on or off, and a
 * step that returns AddressResult.Error falls through to the next one. Each successful repository
 * result is written back to the session cache, so a later call near the same point can be served
 * from it. Results from the repository, other than those on the ignoreCache path, and GPS results
 * are reported through onLocationSearched.
 */
package address.location2

import address.AddressCallbacks
import address.result.AddressResult
import address.result.LocationSearchOrigin
import app.address.repository.AddressRepository
import app.addressconfig.AddressConfigService
import app.map.LatLng2
import br.com.miretec.directions.model.Coordinate
import br.com.miretec.core.address.data.Address
import br.com.miretec.core.address.data.LocationAddressCache
import error.logging.ErrorLogDispatcher
import location.DistanceCalculator
import location.Location2
import address3.SessionRepository2

class FetchAddressByLatLng(
    private val sessionRepository: SessionRepository2,
    private val addressRepository: AddressRepository,
    private val locationUseCases: DistanceCalculator,
    private val addressRemoteConfigService: AddressConfigService,
    private val addressEventsUseCases: AddressCallbacks
) : AddressByLatLngFetcher {

    override suspend fun fetch(
        latitude: Double,
        longitude: Double,
        ignoreCache: Boolean
    ): AddressResult {
        // Skips both the cache check and the config switches. The repository result is returned as
        // is, even an Error, and on success it still overwrites the cached entry.
        if (ignoreCache) return fetchAddressByReverseGeocode(latitude, longitude, true)

        sessionRepository.getLocationCache()?.let {
            try {
                val distance = locationUseCases.distanceBetweenCoords(
                    it.coordinates.latitude,
                    it.coordinates.longitude,
                    latitude,
                    longitude
                )

                // This is a cache hit when the stored point lies within the configured threshold.
                // With a threshold of 50 and a computed distance of 30, the stored address and
                // rules are returned, flagged as from cache, without calling the repository; at a
                // distance of 60 the lookups below run instead.
                if (distance <= addressRemoteConfigService.reverseGeocodeCacheDistanceThreshold) {
                    return AddressResult.Success(
                        address = it.address,
                        rules = it.rules,
                        isLocationFromCache = true
                    )
                }
            } catch (exception: Exception) {
                // A failure while measuring is only logged, so it acts as a cache miss.
                ErrorLogDispatcher.instance.dispatchError(exception)
            }
        }

        return if (addressRemoteConfigService.isGeohashEnabled) {
            fetchAddressByGeohash(latitude, longitude)
        } else {
            fetchAddressByRemoteConfig(latitude, longitude)
        }
    }

    /**
     * On Error the geohash result is discarded and the reverse-geocode or GPS path runs instead;
     * any other non-success result is returned as is.
     */
    private suspend fun fetchAddressByGeohash(latitude: Double, longitude: Double): AddressResult =
        addressRepository.getCoordinatesAddressSummary(latitude, longitude).also {
            if (it is AddressResult.Success) {
                trackAddressResult(it, LatLng2(latitude = latitude, longitude = longitude))
                sessionRepository.setLocationCache(
                    LocationAddressCache(
                        Location2(
                            latitude = latitude,
                            longitude = longitude
                        ),
                        it.address,
                        it.rules,
                    )
                )
            }
        }.takeUnless { it is AddressResult.Error } ?: fetchAddressByRemoteConfig(
            latitude,
            longitude
        )

    private suspend fun fetchAddressByReverseGeocode(
        latitude: Double,
        longitude: Double,
        ignoreLocationRemoteConfigs: Boolean
    ): AddressResult = addressRepository.getAddressByCoordinates(latitude, longitude).also {
        if (it is AddressResult.Success) {
            if (!ignoreLocationRemoteConfigs) {
                trackAddressResult(
                    it,
                    LatLng2(latitude = latitude, longitude = longitude)
                )
            }
            sessionRepository.setLocationCache(
                LocationAddressCache(
                    Location2(latitude = latitude, longitude = longitude),
                    it.address,
                    it.rules,
                )
            )
        }
    }.takeUnless {
        // Falls back to the coordinates-only GPS result on Error, except on the ignoreCache path,
        // where the Error itself is returned.
        it is AddressResult.Error && !ignoreLocationRemoteConfigs
    } ?: buildGpsResult(latitude, longitude)

    private suspend fun fetchAddressByRemoteConfig(latitude: Double, longitude: Double) =
        if (addressRemoteConfigService.isReverseGeocodeEnabled) {
            fetchAddressByReverseGeocode(latitude, longitude, false)
        } else {
            buildGpsResult(latitude, longitude)
        }

    /**
     * Every address field is null except the coordinates, and the origin is marked GPS; this
     * result is tracked even when it replaces a failed lookup.
     */
    private fun buildGpsResult(latitude: Double, longitude: Double): AddressResult =
        AddressResult.Success(
            address = Address(null, null, null, null, null, null, null, latitude, longitude, false, null),
            rules = null,
            isLocationFromCache = false,
            locationSearchOrigin = LocationSearchOrigin.GPS
        ).also { trackAddressResult(it, LatLng2(latitude = latitude, longitude = longitude)) }

    private fun trackAddressResult(result: AddressResult, coordinates: LatLng2) {
        addressEventsUseCases.onLocationSearched(
            isSuccess = result.isSuccess,
            isGeohashEnabled = addressRemoteConfigService.isGeohashEnabled,
            isReverseGeocodeEnabled = addressRemoteConfigService.isReverseGeocodeEnabled,
            locationSearchOrigin = (result as? AddressResult.Success)?.locationSearchOrigin,
            geohashPrecision = if (addressRemoteConfigService.isGeohashEnabled) {
                addressRemoteConfigService.geohashPrecision
            } else {
                null
            },
            inputCoordinate = Coordinate(coordinates.latitude, coordinates.longitude)
        )
    }
}
