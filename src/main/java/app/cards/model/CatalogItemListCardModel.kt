/*
 * Card model for a list of catalog items; label gives the CatalogItemList type name and position2
 * the item count, both computed once at construction.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.ItemCardModel

data class CatalogItemListCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val catalogItems: List<ItemCardModel>,
) : ItemSummary {
    private val type = CardType.CatalogItemList.typeName
    private val itemCount = catalogItems.size

    override val label: String
        get() = type
    override val position2: Int
        get() = itemCount
}
