/*
 * Resolves one address for a location and writes it to the session, inside a trace tagged with the
 * simplified-mode flag. In simplified mode the address is only the coordinates with blank text
 * fields. Otherwise, for a logged-in user, the nearest history entry closer than 200 wins. Failing
 * that, a lookup by coordinates is tried, and if it also fails, the coordinates-only address is
 * used, so a value is always stored.
 */
package app.di.factories3

import address.location2.AddressByLatLngFetcher
import address.result.AddressResult
import address2.toAddressEntity
import app.address.repository.AddressRepository
import app.addressconfig.AddressConfigService
import result.Result as Outcome
import app.tracing.Tracer
import br.com.miretec.database.entity.address.AddressEntity
import location.DistanceCalculator
import location.Location
import address3.SessionRepository2 as SessionRepository
import splash.event.SplashBestAddressEvent

class UpdateBestAddress(
    private val sessionRepository: SessionRepository,
    private val watchdog: Tracer,
    private val addressRemoteConfigService: AddressConfigService,
    private val addressRepository: AddressRepository,
    private val fetchAddressByLatLng: AddressByLatLngFetcher,
    private val locationUseCases: DistanceCalculator
) : BestAddressUpdater {

    override suspend fun invoke(location: Location) {
        // Read once so the trace attribute and the branch taken in getBestAddress always agree.
        val isMpSimplifiedBestAddressEnabled = addressRemoteConfigService.isMpSimplifiedBestAddressEnabled
        val trace = watchdog.startTrace(
            SplashBestAddressEvent,
            mapOf(
                "isSingleActivityRefactoring" to "true",
                "isBestAddressSimplified" to isMpSimplifiedBestAddressEnabled.toString()
            )
        )
        // Never null: both branches fall back to createAddressAtLocation when nothing better is
        // found.
        val bestAddress: AddressEntity = getBestAddress(isMpSimplifiedBestAddressEnabled, location)
        sessionRepository.updateAddress(bestAddress)
        trace.finish()
    }

    private suspend fun getBestAddress(simplifiedBestAddress: Boolean, location: Location): AddressEntity =
        if (simplifiedBestAddress) {
            createAddressAtLocation(location)
        } else {
            fetchBestAddressEntityFromLocation(location) ?: createAddressAtLocation(location)
        }

    // Picks the nearest saved address within 200 meters, otherwise looks the location up
    private suspend fun fetchBestAddressEntityFromLocation(location: Location): AddressEntity? =
        if (sessionRepository.isLoggedIn()) {
            // A failed history fetch becomes null, and the trailing elvis then sends it to the
            // lookup by coordinates, just like an empty list or no entry under 200.
            when (val result = addressRepository.getAddressHistory()) {
                is Outcome.Success -> result.value
                is Outcome.Failure -> null
            }
                ?.mapNotNull {
                    val latitude = it.latitude
                    val longitude = it.longitude
                    // History entries missing either coordinate are dropped rather than compared.
                    if (latitude != null && longitude != null) {
                        // For example, entries at 250, 80 and 150: the 250 one fails the strict
                        // under-200 filter, sorting puts 80 first, and that entry's AddressEntity
                        // is returned.
                        val meters = locationUseCases.distanceBetweenCoords(
                            latitude.toDouble(),
                            longitude.toDouble(),
                            location.latitude,
                            location.longitude
                        )
                        Pair(it, meters)
                    } else {
                        null
                    }
                }
                ?.filter { it.second < 200 }
                ?.sortedWith(DistanceComparator())
                ?.firstOrNull()
                ?.first ?: fetchAddressEntityByLatLng(location)
        } else {
            // Logged-out users skip history entirely.
            fetchAddressEntityByLatLng(location)
        }

    /**
     * Any result other than Success, including errors, yields null, leaving the caller to fall
     * back.
     */
    private suspend fun fetchAddressEntityByLatLng(location: Location): AddressEntity? =
        when (val result = fetchAddressByLatLng.fetch(location.latitude, location.longitude)) {
            is AddressResult.Success -> result.address.toAddressEntity()
            else -> null
        }

    /**
     * Only the coordinates are set; the required text fields are empty, the others keep their
     * constructor defaults.
     */
    private fun createAddressAtLocation(location: Location) = AddressEntity(
        street = "",
        district = "",
        city = "",
        state = "",
        zipCode = null,
        favorite = false,
        latitude = location.latitude,
        longitude = location.longitude
    )

    /**
     * Orders pairs by ascending distance; sortedWith is stable, so equal distances keep their
     * history order and the earlier entry wins.
     */
    private class DistanceComparator : Comparator<Pair<AddressEntity, Float>> {
        override fun compare(
            o1: Pair<AddressEntity, Float>,
            o2: Pair<AddressEntity, Float>
        ): Int = compareValues(o1.second, o2.second)
    }
}
