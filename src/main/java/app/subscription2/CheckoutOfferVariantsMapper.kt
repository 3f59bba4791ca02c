/*
 * Copies the checkout parameters and adds one entry holding whether the multi-offer remote config
 * is enabled, as "true" or "false".
 */
package app.subscription2

import app.garrorex.config.CheckoutOfferVariants

class CheckoutOfferVariantsMapper(
    private val multiOfferFeatureRemoteConfigService: CheckoutOfferVariants
) : CheckoutParamsMapper {

    override fun invoke(params: Map<String, String>?): Map<String, String>? {
        // A null map is returned as null, and an existing entry under the same key is overwritten.
        return (params?.toMutableMap())?.let {
            it[ADDITIONAL_DATA_HEADER_CHURN] = multiOfferFeatureRemoteConfigService.isEnabled().toString()
            it.toMap()
        } ?: params
    }


    companion object {
        private const val ADDITIONAL_DATA_HEADER_CHURN = "ClubCheckoutOfferVariantsFeature"
    }
}
