package app.catalogcard

import app.card.core.StatefulCard
import app.belmevo.BelmeVoItemCarouselCardData

/**
 * [StatefulCard] representation of a Small Catalog Item Carousel Card.
 *
 * @param cardId The ID of the carousel card.
 * @param sectionId An optional ID that could represent a specific section of the small catalog.
 * @param content The [BelmeVoItemCarouselCardData] that should be rendered.
 */
data class BelmeVoItemCarouselCard(
    val cardId: String,
    val sectionId: String?,
    val content: BelmeVoItemCarouselCardData
) : StatefulCard {

    /**
     * Fixed for every instance, so this value alone decides which card kind the renderer picks.
     */
    val type: String = "SMALL_CATALOG_ITEM_CAROUSEL"
    override val state get() = content
    override val title: String get() = type
    override val subtitle: String? get() = cardId
    override val actionUrl: String? get() = sectionId
}
