/*
 * Simplest subtype, holding only a unit price and a currency.
 */
package br.com.miretec.core.domain.model.pricing

import java.math.BigDecimal

data class RegularPricingModel(
    override val unitPrice: BigDecimal,
    override val currency: String = "",
) : PricingModel(unitPrice, currency)
