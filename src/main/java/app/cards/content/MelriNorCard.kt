package app.cards.content

import app.card.core.StatefulCard
import app.cards.model.CardType

/**
 * Card of a medium-banner carousel; its banners and header are in the card data.
 */
data class MelriNorCard(
    val id: String,
    val sectionId: String?,
    val cardData: MelriNorCardData,
) : StatefulCard {
    override val state: MelriNorCardData get() = cardData
    override val title: String get() = CardType.MelriNorCarousel.typeName
    override val subtitle: String get() = id
    override val actionUrl: String? get() = sectionId
}
