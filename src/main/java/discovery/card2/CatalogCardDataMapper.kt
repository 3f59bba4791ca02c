/*
 * Contract for mapping a card response, a base image URL and an action into a card content model.
 */
package discovery.card2

import app.action.CardAction
import app.ui.model.BelmeVoItemCardContentModel
import br.com.miretec.nortalin.data.response.card.data.BelmeVoListItemCardDataResponse

interface CatalogCardDataMapper {

    fun map(
        from: BelmeVoListItemCardDataResponse,
        baseImageUrl: String,
        action: CardAction,
    ): BelmeVoItemCardContentModel
}
