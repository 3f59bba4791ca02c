/*
 * Maps a CatalogItemQuickAddContentModel into CatalogItemQuickAddCardData. It copies most fields
 * straight across, converts the pricing through the injected PricingMapper, and adds
 * click-analytics data built from the card id, section id and index.
 */
package renmetro

import app.action2.CardContentClickAction
import app.cards.model.CatalogItemQuickAddContentModel
import app.catalog.CatalogItemQuickAddCardData
import app.discovery.mapping2.PricingMapper
import br.com.miretec.core.domain.model.pricing.PromotionalPricingModel

internal  class ProductCardMapper(private val pricingModelToUiMapper: PricingMapper) : CardMapper {
    /**
     * Pricing is mapped using the currency taken from the model's own pricing. A null sectionId
     * becomes an empty string in the click action. discountPercentage is set only when the pricing
     * is a PromotionalPricingModel, and is null for any other pricing type.
     */
    override fun mapCard(
        cardId: String,
        sectionId: String?,
        index: Int,
        model: CatalogItemQuickAddContentModel
    ): CatalogItemQuickAddCardData {
        return CatalogItemQuickAddCardData(
            id = model.id,
            name = model.name,
            action = model.action,
            itemImageUrl = model.itemImageUrl,
            description = model.description,
            merchantUUID = model.merchantUUID,
            pricing = pricingModelToUiMapper.map(model.pricing, model.pricing.currency),
            colorTheme = model.colorTheme,
            tagImageUrl = model.tagImageUrl,
            available = model.available,
            cardClickAnalytics = CardContentClickAction(model.id, cardId, sectionId ?: "", index, model.action.actionType),
            discountPercentage = (model.pricing as? PromotionalPricingModel)?.discountPercentage,
            itemMetadata = model.itemMetadata,
            contextMessage = model.contextMessageItemModel
        )
    }
}
