/*
 * Clears the merchant profile cache by delegating to LocationDataSource's clear.
 */
package app.merchant.profile2

import location.data.LocationDataSource

class ClearMerchantProfileCache(
    private val repository: LocationDataSource
) : ClearMerchantProfileCacheUseCase {
    override suspend fun invoke() {
        repository.clear()
    }
}
