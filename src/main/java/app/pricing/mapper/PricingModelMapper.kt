/*
 * Turns a card pricing response into the matching domain pricing model, one model type per
 * response type, and converts each price with fromCents using a single currency code. That code is
 * the response's displayName when it is non-empty, and otherwise the currencyCode argument.
 */
package app.pricing.mapper

import br.com.miretec.core.domain.model.pricing.PricingModel
import br.com.miretec.core.domain.model.pricing.PromotionalPricingModel
import br.com.miretec.core.domain.model.pricing.RegularPricingModel
import br.com.miretec.core.domain.model.pricing.ScalePricingModel
import br.com.miretec.core.domain.model.pricing.VariablePricingModel
import br.com.miretec.nortalin.data.response.card.data.CardDataResponse
import br.com.miretec.nortalin.data.response.card.data.PromotionalPricingResponse
import br.com.miretec.nortalin.data.response.card.data.RegularPricingResponse
import br.com.miretec.nortalin.data.response.card.data.ScalePricingResponse
import br.com.miretec.nortalin.data.response.card.data.VariablePricingResponse
import util.numeric.fromCents
import util.numeric.orZero

class PricingModelMapper {

    fun toPricingModel(pricing: CardDataResponse, currencyCode: String): PricingModel {
        // Example: currencyCode "BRL" with an empty displayName keeps "BRL"; a displayName of
        // "COP" replaces it, and that value is both passed to fromCents and stored as currency.
        var _currencyCode = currencyCode
        if (pricing.displayName.isNotEmpty()) {
            _currencyCode = pricing.displayName
        }

        // Used as an expression with no else branch, this when compiles only while these four
        // types cover every CardDataResponse subtype.
        return when (pricing) {
            is RegularPricingResponse -> {
                RegularPricingModel(
                    unitPrice = pricing.unitPrice.fromCents(currencyCode = _currencyCode),
                    currency = _currencyCode
                )
            }
            is VariablePricingResponse -> {
                VariablePricingModel(
                    unitPrice = pricing.unitPrice.fromCents(currencyCode = _currencyCode),
                    originalUnitPrice = pricing.originalUnitPrice.orZero().fromCents(currencyCode = _currencyCode),
                    currency = _currencyCode
                )
            }
            is PromotionalPricingResponse -> {
                PromotionalPricingModel(
                    unitPrice = pricing.unitPrice.fromCents(currencyCode = _currencyCode),
                    originalUnitPrice = pricing.originalUnitPrice.fromCents(currencyCode = _currencyCode),
                    discountPercentage = pricing.discountPercentage,
                    currency = _currencyCode
                )
            }
            is ScalePricingResponse -> {
                ScalePricingModel(
                    unitPrice = pricing.unitPrice.fromCents(currencyCode = _currencyCode),
                    originalUnitPrice = pricing.originalUnitPrice.orZero().fromCents(currencyCode = _currencyCode),
                    currency = _currencyCode
                )
            }
        }
    }
}
