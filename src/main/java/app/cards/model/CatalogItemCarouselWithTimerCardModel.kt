/*
 * Wraps an optional timer header and CatalogItemV3Content items; label gives the card type name
 * and position2 the item count.
 */
package app.cards.model

import app.base.ItemSummary
import app.filter5.CatalogItemCarouselWithTimerCardHeaderModel
import app.ui.model.CatalogItemV3Content

data class CatalogItemCarouselWithTimerCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CatalogItemCarouselWithTimerCardHeaderModel?,
    val catalogItems: List<CatalogItemV3Content>,
) : ItemSummary {

    /**
     * These body properties stay out of the generated equals, hashCode and toString.
     */
    private val cardType = CardType.CatalogItemCarouselWithTimer.typeName
    private val itemCount: Int = catalogItems.size

    override val label: String
        get() = cardType

    override val position2: Int
        get() = itemCount
}
