/*
 * Converts one carousel item response into a MerchantListWithCarouselItemCardModel in the same way
 * as the card mapper: the item's action must map to a UI action, or the item is rejected with
 * null. The image, context message and pricing are derived field by field, and rejections are
 * logged to the ErrorLogger under the card type.
 */
package discovery.carousel

import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.pricing.mapper.PricingModelMapper
import app.ui.model.MerchantListWithCarouselItemCardModel
import br.com.miretec.nortalin.data.response.card.data.MerchantListWithCarouselItemCardData
import elleno.ContextMessageMapper

/**
 *  Mapper for MerchantListWithCarouselItemCardData onto MerchantListWithCarouselItemCardModel.
 *
 */
class MerchantListCarouselItemMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val pricingResponseToModelMapper: PricingModelMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val contextMessageResponseToModel: ContextMessageMapper
) {

    /**
     * The action is mapped without a context title, unlike in the card-level mapper.
     */
    fun toModel(
        item: MerchantListWithCarouselItemCardData,
        baseImageUrl: String,
        cardType: String
    ) = item.action?.let { cardActionToUIMapper.mapFrom(it) }?.let {
        // A null imageUrl leaves the image null, and pricing is built from the item's pricing
        // together with its currency.
        MerchantListWithCarouselItemCardModel(
            id = item.id,
            imageUrl = item.imageUrl?.let { url ->
                ImageUrl(
                    baseUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(url),
                    provider = "backend"
                )
            },
            action = it,
            name = item.name,
            available = item.available,
            currency = item.currency,
            contextMessage = contextMessageResponseToModel.map(item.contextMessage, baseImageUrl),
            pricing = pricingResponseToModelMapper.toPricingModel(item.pricing, item.currency)
        )
    } ?: run {
        // A rejected item logs both its id and its raw action as keys, using an empty string for a
        // null action, then returns null, which the card mapper's mapNotNull drops.
        dynamicContentInvalidParamsStorage.addCardKey(cardType, item.id)
        dynamicContentInvalidParamsStorage.addCardKey(cardType, item.action ?: "")
        null
    }
}
