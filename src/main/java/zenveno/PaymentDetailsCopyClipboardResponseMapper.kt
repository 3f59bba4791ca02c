/*
 * Converts a copy-to-clipboard card response into a card model. The response's data is read once,
 * and its optional action is mapped through the injected ActionMapper. The same data supplies the
 * outer model's id and content description and the inner item's id, title and description.
 */
package zenveno

import app.action.CardAction
import app.mapping.ActionMapper
import br.com.miretec.nortalin.data.response.card.PaymentTransactionDetailsCopyClipboardResponse
import br.com.miretec.nortalin.data.response.card.data.PaymentTransactionDetailsCopyClipboardCardItemResponse
import app.ui.model.PaymentTransactionDetailsCopyClipboardCardItemDataModel
import app.cards.model.PaymentTransactionDetailsCopyClipboardCardModel
import app.base.ItemSummary
import app.card.mapping.CardResponseMapper

class PaymentDetailsCopyClipboardResponseMapper(private val cardActionToUIMapper: ActionMapper) : CardResponseMapper<PaymentTransactionDetailsCopyClipboardResponse> {

    /**
     * Takes the action mapCard has already mapped rather than the raw response action, and copies
     * the other fields unchanged.
     */
    private fun toCardModel(response: PaymentTransactionDetailsCopyClipboardCardItemResponse, action: CardAction?): PaymentTransactionDetailsCopyClipboardCardItemDataModel {
        return PaymentTransactionDetailsCopyClipboardCardItemDataModel(
                id = response.id,
                action = action,
                title = response.title,
                description = response.description
        )
    }

    override fun mapCard(cardResponse: PaymentTransactionDetailsCopyClipboardResponse, baseImageUrl: String, sectionId: String): ItemSummary {
        val response = cardResponse.data
        // A null action never reaches the mapper and stays null in the item.
        val action = response.action?.let { cardActionToUIMapper.mapFrom(it) }
        return PaymentTransactionDetailsCopyClipboardCardModel(
                id = response.id,
                contentDescription = response.contentDescription,
                item = toCardModel(
                        response = response,
                        action = action
                )
        )
    }
}
