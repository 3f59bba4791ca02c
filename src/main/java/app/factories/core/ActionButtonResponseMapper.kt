/*
 * Turns an action-button card response into an ActionButtonCardModel, or into null when its action
 * cannot be mapped. The raw action goes through ActionMapper first. Only when that succeeds are
 * the response's id, title and style name copied into the item model, with the style name resolved
 * through ButtonStyle.fromName. When it fails, the card's label is recorded through ErrorLogger
 * against both the card id and the raw action, and then null is returned.
 */
package app.factories.core

import app.action.CardAction
import app.base.ItemSummary
import app.cards.model.ActionButtonCardModel
import app.card.mapping.CardResponseMapper
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.ui.model.ActionUIButtonItemDataModel
import app.ui.model.ButtonStyle
import br.com.miretec.nortalin.data.response.card.ActionButtonResponse
import br.com.miretec.nortalin.data.response.card.data.ActionButtonCardItemResponse

class ActionButtonResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
) : CardResponseMapper<ActionButtonResponse> {

    override fun mapCard(cardResponse: ActionButtonResponse, baseImageUrl: String, sectionId: String): ItemSummary? {
        val response = cardResponse.data
        // The card model is always built when mapFrom returns an action, so only an unmappable
        // action falls through to reportInvalidParams; contentDescription is always left null.
        return cardActionToUIMapper.mapFrom(action = response.action)?.let { action ->
            ActionButtonCardModel(
                id = response.id,
                contentDescription = null,
                item = response.toCardModel(action),
            )
        } ?: reportInvalidParams(cardResponse)
    }

    /**
     * The item keeps the response's own id, which may differ from the card id carried by the outer
     * model.
     */
    private fun ActionButtonCardItemResponse.toCardModel(action: CardAction): ActionUIButtonItemDataModel {
        return ActionUIButtonItemDataModel(
            id = id,
            action = action,
            title = title,
            styleName = ButtonStyle.fromName(styleName),
        )
    }

    /**
     * Always returns null, so it can stand as the elvis fallback in mapCard while recording two
     * entries under the same label.
     */
    private fun reportInvalidParams(response: ActionButtonResponse): ItemSummary? {
        dynamicContentInvalidParamsStorage.addCardKey(response.label, response.id)
        dynamicContentInvalidParamsStorage.addCardKey(response.label, response.data.action)
        return null
    }
}
