/*
 * Wraps priced item carousel data as a stateful card with a fixed title. The card id serves as
 * subtitle, the content as state and the section id as action URL.
 */
package merchant.carousel3

import app.card.core.StatefulCard
import home.pricedcarousel.PricedItemCarouselCardData

internal data class ShortPricedItemCarouselCard(
    private val cardId: String,
    private val content: PricedItemCarouselCardData,
    private val sectionId: String?,
) : StatefulCard {
    override val title: String = "short-priced-item-carousel"
    override val subtitle: String get() = cardId
    override val state: PricedItemCarouselCardData get() = content
    override val actionUrl: String? get() = sectionId
}
