/*
 * Contract for turning a pricing model and currency code into display pricing.
 */
package app.discovery.mapping2

import br.com.miretec.core.domain.model.pricing.PricingModel
import merchant.menu.card.Pricing

interface PricingMapper {
    fun map(from: PricingModel, currencyCode: String): Pricing
}
