/*
 * Answers the checkout offer variants flag from the enabled field of the feature config that the
 * remote config service returns.
 */
package app.garrorex.config

import app.garrorex.config2.ClubCheckoutOfferVariantsFeature
import app.faster.FasterRemoteConfigService

class FasterCheckoutOfferVariants(
    private val remoteConfigService: FasterRemoteConfigService
) : CheckoutOfferVariants {
    override fun isEnabled(): Boolean {
        return remoteConfigService.getConfigOrDefault(ClubCheckoutOfferVariantsFeature()).enabled
    }
}
