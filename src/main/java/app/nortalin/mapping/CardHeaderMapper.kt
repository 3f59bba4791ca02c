/*
 * Converts a card header response into a UI model and drops the header when its title is blank.
 * The action string goes through the action mapper. When the mapper cannot map it, both the card
 * id and the raw action are recorded in the error logger under the content type, and the header
 * keeps a null action.
 */
package app.nortalin.mapping

import app.action.CardAction
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.ui.model.CardHeaderModel
import br.com.miretec.nortalin.data.response.card.data.CardHeaderDataResponse

class CardHeaderMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) {
    /**
     * A null action returns null without logging; only a non-null action that the mapper rejects
     * gets logged.
     */
    private fun mapAction(action: String?, cardId: String, cardContentType: String): CardAction? {
        return action?.let {
            cardActionToUIMapper.mapFrom(it) ?: run {
                // Remember both the card and the action that could not be mapped
                dynamicContentInvalidParamsStorage.addCardKey(
                    cardContentType,
                    cardId
                )
                // This second call stores the rejected action string under the same content type
                // key as the card id.
                dynamicContentInvalidParamsStorage.addCardKey(
                    cardContentType,
                    it
                )
                null
            }
        }
    }

    fun map(cardHeaderDataResponse: CardHeaderDataResponse, cardId: String, cardContentType: String): CardHeaderModel? {
        // A blank title, such as only spaces, returns null before mapAction runs, so nothing is
        // logged for that header.
        return cardHeaderDataResponse.title.takeUnless { it.isBlank() }?.let { title ->
            CardHeaderModel(
                title,
                cardHeaderDataResponse.description,
                mapAction(cardHeaderDataResponse.action, cardId, cardContentType)
            )
        }
    }
}
