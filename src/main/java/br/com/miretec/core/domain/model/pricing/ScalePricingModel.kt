/*
 * Price variant pairing unit and original prices, yet isPromotion returns false for it.
 */
package br.com.miretec.core.domain.model.pricing

import java.math.BigDecimal

data class ScalePricingModel(
    override val unitPrice: BigDecimal,
    val originalUnitPrice: BigDecimal,
    override val currency: String = "",
) : PricingModel(unitPrice, currency)
