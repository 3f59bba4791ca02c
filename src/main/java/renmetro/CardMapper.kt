/*
 * Contract for turning one quick-add catalog content model into card data, given the card's id,
 * its optional section id and its position.
 */
package renmetro

import app.cards.model.CatalogItemQuickAddContentModel
import app.catalog.CatalogItemQuickAddCardData

internal  interface CardMapper {

    fun mapCard(cardId: String, sectionId: String?, index: Int, model: CatalogItemQuickAddContentModel): CatalogItemQuickAddCardData
}
