/*
 * Suspending lookup by optional coordinates, returning a string or LanviToError.
 */
package app.di.providers4

import app.result2.Result2
import errors.LanviToError

interface NearbyMerchantsSource {
    suspend fun fetchNearbyMerchants(
        latitude: Double?,
        longitude: Double?
    ): Result2<String, LanviToError>
}
