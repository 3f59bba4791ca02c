/*
 * Chains the two mosaic mappers, from response to model and then from model to UI cards. A null
 * section id is passed as an empty string to the response mapper but unchanged to the list mapper.
 * A null model gives an empty list.
 */
package ui.mosaiccard

import app.card.core.Card
import app.cards.mapping.CardResponseMapper
import app.cards.model.MosaicCardModel
import br.com.miretec.nortalin.data.response.card.MosaicCardResponse

class MosaicCardUiMapper(
    private val responseToModelMapper: MosaicCardResponseMapper,
    private val modelToUiMapper: MosaicCardListMapper,
) : CardResponseMapper<MosaicCardResponse>{

    override fun mapResponse(
        cardResponse: MosaicCardResponse,
        baseImageUrl: String,
        sectionId: String?
    ): List<Card> = responseToModelMapper.mapCard(cardResponse,baseImageUrl,sectionId.orEmpty())
        ?.let { modelToUiMapper.map(it as MosaicCardModel,sectionId) }
        .orEmpty()
}
