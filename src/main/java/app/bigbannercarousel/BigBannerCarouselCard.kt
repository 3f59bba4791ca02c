package app.bigbannercarousel

import app.card.core.StatefulCard
import app.cards.model.CardType

/**
 * Card of a big-banner carousel; its banners are in the card data.
 */
data class BigBannerCarouselCard(
    val id: String,
    val sectionId: String?,
    override val state: BigBannerCarouselCardData,
) : StatefulCard {
    override val title: String get() = CardType.BigBannerCarousel.typeName
    override val subtitle: String get() = id
    override val actionUrl: String? get() = sectionId
}
