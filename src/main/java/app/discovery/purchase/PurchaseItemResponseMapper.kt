/*
 * Converts an optional purchase item response into a PurchaseItemModel, and null input gives null.
 * Pricing is optional too. When pricing is present, the card data's displayName is passed as the
 * second argument of PricingModelMapper.toPricingModel and is also used as the currency code of
 * PricingState.PricingInfo.
 */
package app.discovery.purchase

import app.pricing.mapper.PricingModelMapper
import app.social.card.PricingState
import br.com.miretec.nortalin.data.response.card.data.CardDataResponse
import br.com.miretec.nortalin.data.response.card.data.social.purchase.PurchaseItemResponse
import social.model.PurchaseItemModel

class PurchaseItemResponseMapper(private val pricingResponseMapper: PricingModelMapper) {
    private fun mapPricing(pricingResponse: CardDataResponse?) =
        pricingResponse?.let {
            PricingState.PricingInfo(
                pricing = pricingResponseMapper.toPricingModel(it, it.displayName),
                currencyCode = it.displayName
            )
        }

    fun map(from: PurchaseItemResponse?): PurchaseItemModel? {
        return from?.let { PurchaseItemModel(
                id = it.id,
                text = it.text,
                pricing = mapPricing(it.pricing))
        }
    }
}
