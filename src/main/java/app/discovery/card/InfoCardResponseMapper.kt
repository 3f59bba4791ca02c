/*
 * Converts a backend InfoCardResponse into an InfoCardModel, mapping the image through
 * ImageUrlInfoMapper and the button action through ActionMapper. If a button is present but
 * ActionMapper returns null for its action, the whole card is dropped. In that case the card id
 * and the raw action are logged under the card label, and null is returned. Cards without a button
 * skip the action check entirely.
 */
package app.discovery.card

import app.base.ItemSummary
import app.card.mapping.CardResponseMapper
import app.cards.model.InfoCardModel
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.ui.model.ActionUIButtonModel
import br.com.miretec.nortalin.data.response.card.InfoCardResponse

internal class InfoCardResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val imageUrlModelMapper: ImageUrlInfoMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
) :
    CardResponseMapper<InfoCardResponse> {

    private fun handleInvalidCard(cardResponse: InfoCardResponse): ItemSummary? {
        dynamicContentInvalidParamsStorage.addCardKey(cardResponse.label, cardResponse.id)
        // An absent action is logged as an empty string.
        dynamicContentInvalidParamsStorage.addCardKey(cardResponse.label, cardResponse.data.actionButton?.action.orEmpty())
        return null
    }

    override fun mapCard(cardResponse: InfoCardResponse, baseImageUrl: String, sectionId: String): ItemSummary? =
        with(cardResponse) {
            InfoCardModel(
                id = id,
                contentDescription = data.contentDescription,
                title = data.title,
                description = data.description,
                image = imageUrlModelMapper.mapImageUrl(data.imageUrl, baseImageUrl),
                actionButton = data.actionButton?.let {
                    // This return exits mapCard itself, not just the let lambda, so an unmappable
                    // action discards the whole model.
                    ActionUIButtonModel(
                        text = it.text,
                        action = cardActionToUIMapper.mapFrom(it.action) ?: return handleInvalidCard(cardResponse)
                    )
                }
            )
        }
}
