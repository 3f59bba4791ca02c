/*
 * Promotional subtype pairing the current unit price with its original price and an optional
 * percentage text.
 */
package br.com.miretec.core.domain.model.pricing

import java.math.BigDecimal

data class PromotionalPricingModel(
    override val unitPrice: BigDecimal,
    val originalUnitPrice: BigDecimal,
    val discountPercentage: String? = null,
    override val currency: String = "",
) : PricingModel(unitPrice, currency)
