/*
 * Builds the closed-state card model from a backend card response by copying the response id and
 * its data's description and contentDescription. GalveTixMethodsMapper later turns this model into
 * a card.
 */
package galvetix

import app.base.ItemSummary
import app.cards.model.GalveTixMethodsClosedStateCardModel
import app.ui.model.GalveTixMethodsClosedStateContentCardModel
import br.com.miretec.nortalin.data.response.card.GalveTixMethodsClosedStateCardResponse
import app.card.mapping.CardResponseMapper

internal class GalveTixMethodsResponseMapper : CardResponseMapper<GalveTixMethodsClosedStateCardResponse> {

    override fun mapCard(
        cardResponse: GalveTixMethodsClosedStateCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary {
        // baseImageUrl and sectionId are not used, and this mapper never returns null.
        return GalveTixMethodsClosedStateCardModel(
            cardId = cardResponse.id,
            contentCard = GalveTixMethodsClosedStateContentCardModel(
                cardResponse.data.description,
                cardResponse.data.contentDescription)
        )
    }
}
