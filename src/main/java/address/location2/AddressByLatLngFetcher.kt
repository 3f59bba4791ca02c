/*
 * Resolves a coordinate pair to an address result, optionally bypassing any cache.
 */
package address.location2

import address.result.AddressResult

interface AddressByLatLngFetcher {
    suspend fun fetch(
        latitude: Double,
        longitude: Double,
        ignoreCache: Boolean = false
    ): AddressResult
}
