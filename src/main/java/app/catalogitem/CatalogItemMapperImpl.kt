/*
 * Turns one catalog card response into CatalogItemV3Content. Plain fields are copied as they are.
 * Pricing, the delivery window and the context message are passed to the three injected mappers.
 * The single baseImageUrl argument is combined with each image path into an ImageUrl. The response
 * currency is used twice: for the pricing model and for converting the delivery fee from cents.
 * Optional parts of the response stay null in the result rather than failing.
 */
package app.catalogitem

import app.action.CardAction
import app.delivery2.DeliveryWindowMapper
import app.nortalin.mapping.ContextMessagePromotionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.pricing.mapper.PricingModelMapper
import app.ui.model.CatalogItemV3Content
import br.com.miretec.nortalin.data.response.card.data.CatalogListV3ItemCardDataResponse
import util.numeric.fromCents

class CatalogItemMapperImpl constructor(
    private val pricingResponseToModelMapper: PricingModelMapper,
    private val deliveryInfoMapper: DeliveryWindowMapper,
    private val contextMessageMapper: ContextMessagePromotionMapper
) : CatalogItemMapper {
    /**
     * from.run makes the response's properties bare names inside the block, which is why id,
     * pricing and the others need no prefix.
     */
    override fun map(from: CatalogListV3ItemCardDataResponse, baseImageUrl: String, action: CardAction) =
        from.run {
            // When deliveryInfo is null, both deliveryInfo and deliveryFee come out null.
            // Otherwise the fee is converted with fromCents using the item's own currency.
            CatalogItemV3Content(
                id = id,
                available = available,
                action = action,
                currency = currency,
                name = name,
                description = description,
                pricing = pricingResponseToModelMapper.toPricingModel(
                    pricing = pricing,
                    currencyCode = currency
                ),
                deliveryInfo = deliveryInfo?.run { deliveryInfoMapper.mapToDeliveryInfo(this) },
                deliveryFee = deliveryInfo?.fee?.fromCents(currency),
                givesFreeDelivery = givesFreeDelivery,
                itemImageUrl = itemImageUrl?.let {
                    // Each non-null image path gets the same baseImageUrl and the "backend"
                    // provider tag, and null paths stay null.
                    ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(it),
                        provider = "backend"
                    )
                },
                tagImageUrl = tagImageUrl?.let {
                    ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(it),
                        provider = "backend"
                    )
                },
                merchantImageUrl = merchantImageUrl?.let {
                    ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(it),
                        provider = "backend"
                    )
                },
                rating = rating,
                contextMessage = contextMessage?.let { contextMessageMapper.map(it) }
            )
        }
}
