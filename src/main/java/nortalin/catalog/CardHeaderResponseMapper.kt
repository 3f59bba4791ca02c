/*
 * Maps the header of a timed carousel card response to its model, returning null when the title is
 * blank. The optional action goes through the action mapper, and the remaining seconds become an
 * absolute expiry time in milliseconds.
 */
package nortalin.catalog

import app.action.CardAction
import app.factory.sync.ErrorLogger
import app.filter5.CatalogItemCarouselWithTimerCardHeaderModel
import app.mapping.ActionMapper
import br.com.miretec.nortalin.data.response.card.data.CatalogItemCarouselWithTimerCardHeaderDataResponse

internal class CardHeaderResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
) {

    /**
     * A null action yields null without logging; a string the mapper rejects is logged under the
     * content type twice, once by card id and once by the raw action.
     */
    private fun mapAction(action: String?, cardId: String, cardContentType: String): CardAction? = action?.let {
        cardActionToUIMapper.mapFrom(action).also { cardAction ->
            if (cardAction == null) {
                dynamicContentInvalidParamsStorage.addCardKey(cardContentType, cardId)
                dynamicContentInvalidParamsStorage.addCardKey(cardContentType, action)
            }
        }
    }

    fun map(
        cardHeaderDataResponse: CatalogItemCarouselWithTimerCardHeaderDataResponse,
        cardId: String,
        cardContentType: String
    ): CatalogItemCarouselWithTimerCardHeaderModel? {
        return cardHeaderDataResponse.title.takeIf { it.isNotBlank() }?.let { title ->
            CatalogItemCarouselWithTimerCardHeaderModel(
                title = title,
                action = mapAction(cardHeaderDataResponse.action, cardId, cardContentType),
                expirationDate = System.currentTimeMillis() + (cardHeaderDataResponse.secondsLeft * 1000)
            )
        }
    }
}
