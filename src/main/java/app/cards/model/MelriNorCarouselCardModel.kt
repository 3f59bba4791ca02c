/*
 * Card model for a carousel of titled image-action banners; label gives the MelriNorCarousel type
 * name and position2 the banner count, taken when the model is constructed.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.ImageActionModel

/**
 * Carousel of medium banners.
 */
data class MelriNorCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val mediumBanners: List<ImageActionModel.WithTitle>,
) : ItemSummary {
    private val type = CardType.MelriNorCarousel.typeName
    private val itemCount = mediumBanners.size
    override val label: String
        get() = type
    override val position2: Int
        get() = itemCount
}
