/*
 * Turns a simple header response into a card model. When the response lacks an action, it logs a
 * card error and returns null instead.
 */
package discovery.cards.header

import app.base.ItemSummary
import app.cards.model.SimpleHeaderCardModel
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.ui.model.CardHeaderModel
import br.com.miretec.nortalin.data.response.card.SimpleHeaderResponse
import app.card.mapping.CardResponseMapper
import domain.errors.InvalidContentsException

class SimpleHeaderResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<SimpleHeaderResponse> {
    override fun mapCard(
        cardResponse: SimpleHeaderResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {
        val response = cardResponse.data

        // The model takes the inner data's id, while the error path logs the outer response's id
        // and label. The header's second argument is always null.
        return response.action?.let { cardAction ->
            SimpleHeaderCardModel(
                response.id,
                response.contentDescription,
                CardHeaderModel(response.title, null, cardActionToUIMapper.mapFrom(cardAction))
            )
        } ?: run {
            // Logged as InvalidContentsException under the given section id.
            dynamicContentInvalidParamsStorage.addCardError(
                cardResponse.id,
                cardResponse.label,
                sectionId,
                InvalidContentsException
            )
            null
        }
    }
}
