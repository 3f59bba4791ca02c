/*
 * Converts one carousel item model into its UI card, attaching click analytics built from the
 * item, its parent, section and position, plus the parent merchant's inactive flag.
 * MerchantUiMapper calls it once per item with the item's index within that merchant.
 */
package app.merchant.list

import app.action2.CardContentClickAction
import app.discovery.mapping.ContextMessageMapper
import app.merchant3.MerchantListWithCarouselItemCard
import app.merchant3.PricingInfo
import app.ui.model.MerchantListWithCarouselItemCardModel

class ItemMapper(
    private val contextMessageModelToUiMapper: ContextMessageMapper
) {
    fun mapItem(
        item: MerchantListWithCarouselItemCardModel,
        sectionId: String?,
        parentId: String,
        position: Int,
        isMerchantInactiveState: Boolean
    ): MerchantListWithCarouselItemCard {
        val cardClickAnalytics = CardContentClickAction(
            item.id,
            parentId,
            sectionId.orEmpty(),
            position,
            item.action.actionType
        )
        return MerchantListWithCarouselItemCard(
            id = item.id,
            imageUrl = item.imageUrl,
            action = item.action,
            cardClickAnalytics = cardClickAnalytics,
            name = item.name,
            available = item.available,
            currency = item.currency,
            contextMessage = item.contextMessage?.let {
                contextMessageModelToUiMapper.map(it)
            },
            pricing = PricingInfo(item.pricing, item.currency),
            isMerchantInactiveState = isMerchantInactiveState
        )
    }
}
