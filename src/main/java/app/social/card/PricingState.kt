/*
 * Models pricing state; its only case pairs a pricing model with the currency code used to show
 * it.
 */
package app.social.card

import br.com.miretec.core.domain.model.pricing.PricingModel

sealed class PricingState {

    data class PricingInfo(
        val pricing: PricingModel,
        val currencyCode: String
    ) : PricingState()

}
