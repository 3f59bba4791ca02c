/*
 * Quick-add carousel card model; label returns the CatalogItemQuickAddCarousel type name and
 * position2 the size of content, a value read once at construction.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel

data class CatalogItemQuickAddCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val content: List<CatalogItemQuickAddContentModel>,
) : ItemSummary {

    private val type = CardType.CatalogItemQuickAddCarousel.typeName
    private val itemCount = content.size

    override val label: String
        get() = type
    override val position2: Int
        get() = itemCount
}
