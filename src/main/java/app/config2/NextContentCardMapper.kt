/*
 * Converts a next-content card response into a NextContentCardModel when its action can be mapped.
 * If it cannot, the card is reported to the error logger with its id, label and section, and null
 * is returned instead of a model.
 */
package app.config2

import app.base.ItemSummary
import app.cards.model.NextContentCardModel
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import br.com.miretec.nortalin.data.response.card.NextContentCardResponse
import app.card.mapping.CardResponseMapper
import domain.errors.InvalidActionException

class NextContentCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
): CardResponseMapper<NextContentCardResponse> {

    override fun mapCard(cardResponse: NextContentCardResponse, baseImageUrl: String, sectionId: String): ItemSummary? {
        // A missing action in the response and a null result from the mapper both lead to the
        // error branch.
        val action = cardResponse.data.action?.let { cardActionToUIMapper.mapFrom(it) }

        return if (action != null)
            // A missing lazy flag defaults to false, which SeeMoreSectionMapper turns into a
            // loading animation.
            NextContentCardModel(cardResponse.id, action, cardResponse.data.lazy ?: false)
        else {
            dynamicContentInvalidParamsStorage.addCardError(cardResponse.id, cardResponse.label, sectionId, InvalidActionException)
            null
        }
    }
}
