/*
 * Contract for turning a quick-add catalog item card response into its content model, using a base
 * image URL and a card action.
 */
package app.renmetro

import app.action.CardAction
import app.cards.model.CatalogItemQuickAddContentModel
import br.com.miretec.nortalin.data.response.card.data.CatalogItemQuickAddItemCardDataResponse

interface CardMapper {
    fun convert(
        from: CatalogItemQuickAddItemCardDataResponse,
        baseImageUrl: String,
        action: CardAction
    ): CatalogItemQuickAddContentModel
}
