/*
 * Turns a network card response into the out-of-area card model. It reads both text pairs from the
 * response's data block and keeps the response id as cardId. Its result type is the model that
 * OutOfAreaStateCardMapper takes as input.
 */
package app.nortalin.outofarea

import app.base.ItemSummary
import app.card.mapping.CardResponseMapper
import app.cards.model.GalveTixMethodsOutOfAreaStateCardModel
import app.ui.model.GalveTixMethodsOutOfAreaStateContentCardModel
import app.ui.model.OutOfAreaActionDescription
import app.ui.model.OutOfAreaDescription
import br.com.miretec.nortalin.data.response.card.GalveTixMethodsOutOfAreaStateCardResponse

class OutOfAreaStateCardResponseMapper :
    CardResponseMapper<GalveTixMethodsOutOfAreaStateCardResponse> {

    override fun mapCard(
        cardResponse: GalveTixMethodsOutOfAreaStateCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary {
        // Content and contentDescription are copied field for field, with no text altered or
        // defaulted here.
        return GalveTixMethodsOutOfAreaStateCardModel(
            cardId = cardResponse.id,
            contentCard = GalveTixMethodsOutOfAreaStateContentCardModel(
                outOfAreaDescription = OutOfAreaDescription(
                    content = cardResponse.data.outOfAreaDescription.content,
                    contentDescription = cardResponse.data.outOfAreaDescription.contentDescription
                ),
                outOfAreaActionDescription = OutOfAreaActionDescription(
                    content = cardResponse.data.outOfAreaActionDescription.content,
                    contentDescription = cardResponse.data.outOfAreaActionDescription.contentDescription
                )
            )
        )
    }
}
