/*
 * Answers the merchant-availability check with the too-far flag that the store holds for that
 * merchant.
 */
package app.catalog.item

import app.injection.feature.TooFarLocationStore
import app.restaurant.menu2.MerchantAvailabilityChecker

internal class TooFarLocationChecker(private val tooFarLocationRepository: TooFarLocationStore) :
    MerchantAvailabilityChecker {
    /**
     * A null from the store is returned unchanged.
     */
    override fun isMerchantOpen(merchantUuid: String): Boolean? {
        return tooFarLocationRepository.isTooFar(merchantUuid)
    }
}
