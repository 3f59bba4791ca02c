/*
 * Declares the single operation that turns one catalog item into list card data, given its card,
 * section and position.
 */
package app.basket.card

import app.ui.model.CatalogItemV3Content
import catalog3.CatalogItemListV3CardData

interface BasketCardFactory {
    fun createCard(
        item: CatalogItemV3Content,
        cardId: String,
        sectionId: String,
        index: Int
    ): CatalogItemListV3CardData
}
