/*
 * Converts a rating card response into a UI model, mapping its action first. A response whose
 * action can't be mapped is reported to the error logger and dropped by returning null; otherwise
 * rating, extra info and description are copied alongside the mapped action.
 */
package nortalin.ratingmenu

import app.base.ItemSummary
import app.card.mapping.CardResponseMapper
import app.cards.model.MerchantMenuRatingCardModel
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.ui.model.MerchantMenuRatingContentCardModel
import br.com.miretec.nortalin.data.response.card.MerchantMenuRatingCardResponse
import domain.errors.InvalidActionException

class MerchantMenuRatingCardResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<MerchantMenuRatingCardResponse> {
    override fun mapCard(
        cardResponse: MerchantMenuRatingCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {
        val action = cardActionToUIMapper.mapFrom(cardResponse.data.action)

        if (action == null) {
            dynamicContentInvalidParamsStorage.addCardError(cardResponse.id, cardResponse.cardType, sectionId, InvalidActionException)
            return null
        }

        // Response fields are copied unchanged; a null or zero rating is only filtered out later
        // by MerchantMenuRatingCardMapper.
        return MerchantMenuRatingCardModel(
            id = cardResponse.id,
            contentCard = MerchantMenuRatingContentCardModel(
                rating = cardResponse.data.rating,
                evaluationExtraInfo = cardResponse.data.evaluationExtraInfo,
                action = action,
                contentDescription = cardResponse.data.contentDescription
            )
        )
    }
}
