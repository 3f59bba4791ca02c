/*
 * Adapts the repository to NearbyMerchantsSource by forwarding coordinates.
 */
package app.di.providers4

import app.result2.Result2
import app.belradex.JaldaTecRepository
import errors.LanviToError

class NearbyMerchantsRepositoryAdapter(
    private val repository: JaldaTecRepository
) : NearbyMerchantsSource {

    /**
     * Passes the possibly null coordinates to resolveAddress unchanged and returns its result as
     * is.
     */
    override suspend fun fetchNearbyMerchants(
        latitude: Double?,
        longitude: Double?
    ): Result2<String, LanviToError> =
        repository.resolveAddress(latitude, longitude)
}
