/*
 * Contract for turning a catalog card response, image base URL and card action into display
 * content.
 */
package app.catalogitem

import app.action.CardAction
import app.ui.model.CatalogItemV3Content
import br.com.miretec.nortalin.data.response.card.data.CatalogListV3ItemCardDataResponse

interface CatalogItemMapper {
    fun map(from: CatalogListV3ItemCardDataResponse, baseImageUrl: String, action: CardAction): CatalogItemV3Content
}
