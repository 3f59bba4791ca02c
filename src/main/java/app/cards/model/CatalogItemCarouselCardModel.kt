/*
 * Wraps an optional header and catalog item cards, reporting its card type name as label and the
 * item count as position2.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.ItemCardModel

data class CatalogItemCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val catalogItems: List<ItemCardModel>,
) : ItemSummary {

    private val cardType = CardType.CatalogItemCarousel.typeName
    /**
     * Counted once at construction; an empty list gives 0.
     */
    private val itemCount: Int = catalogItems.size

    override val label: String
        get() = cardType

    override val position2: Int
        get() = itemCount
}
