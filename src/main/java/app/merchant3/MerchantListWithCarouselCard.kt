/*
 * Wraps merchant carousel data as a StatefulCard, mapping the fixed type to title, cardId to
 * subtitle and nullable sectionId to actionUrl.
 */
package app.merchant3

import app.card.core.StatefulCard

data class MerchantListWithCarouselCard(val cardId: String,
                                        val sectionId: String?,
                                        val content: MerchantListItemWithCarouselCardData)
    : StatefulCard {
    /**
     * Declared in the body, so type is left out of equals, hashCode and toString.
     */
    val type: String = "MERCHANT_WITH_ITEMS_CAROUSEL"
    override val title = type
    override val state = content
    override val subtitle = cardId
    override val actionUrl = sectionId
}
