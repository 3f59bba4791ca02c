/*
 * Price variant pairing unit and original prices, not counted as a promotion.
 */
package br.com.miretec.core.domain.model.pricing

import java.math.BigDecimal

data class VariablePricingModel(
    override val unitPrice: BigDecimal,
    val originalUnitPrice: BigDecimal,
    override val currency: String = "",
) : PricingModel(unitPrice, currency)
