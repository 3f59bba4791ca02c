/*
 * Pairs a pricing model with the currency code its amounts are in.
 */
package app.merchant3

import br.com.miretec.core.domain.model.pricing.PricingModel

data class PricingInfo(
    val pricing: PricingModel,
    val currencyCode: String
)
