/*
 * Sealed price base whose isPromotion is true only for the promotional subtype.
 */
package br.com.miretec.core.domain.model.pricing

import java.math.BigDecimal

sealed class PricingModel(open val unitPrice: BigDecimal, open val currency: String) {
    fun isPromotion() = this is PromotionalPricingModel
}
