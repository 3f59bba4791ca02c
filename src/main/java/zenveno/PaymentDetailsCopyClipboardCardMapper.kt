/*
 * Turns a copy-to-clipboard detail model into a card, building the card metadata and the item's
 * click action from the same cardId, index and action type.
 */
package zenveno

import app.ui.model.PaymentTransactionDetailsCopyClipboardCardItemDataModel
import app.card.metadata.CardMetadata
import app.action2.CardContentClickAction
import app.payment.copyclipboard.PaymentTransactionCopyClipboardCard
import app.payment.copyclipboard.PaymentTransactionCopyClipboardItem

class PaymentDetailsCopyClipboardCardMapper {

    private fun buildDetailsCard(model: PaymentTransactionDetailsCopyClipboardCardItemDataModel, cardId: String, sectionId: String?, index: Int): CardContentClickAction {
        // A null sectionId becomes an empty string here and a missing action becomes an empty
        // action type, so the click action carries neither null.
        return CardContentClickAction(
                id = model.id,
                cardId = cardId,
                sectionId = sectionId.orEmpty(),
                position = index,
                action = model.action?.actionType ?: ""
        )
    }

    private fun buildActionCard(cardId: String, index: Int, model: PaymentTransactionDetailsCopyClipboardCardItemDataModel): CardMetadata {
        return CardMetadata(cardId, index, model.action?.actionType ?: "")
    }

    fun map(model: PaymentTransactionDetailsCopyClipboardCardItemDataModel, cardId: String, sectionId: String?, index: Int): PaymentTransactionCopyClipboardCard {
        val cardMetadata = buildActionCard(cardId, index, model)
        val item = PaymentTransactionCopyClipboardItem(
                model.id,
                model.action,
                model.title,
                model.description,
                buildDetailsCard(model, cardId, sectionId, index)
        )
        // cardId is passed in both the first and fourth positions, and sectionId stays nullable
        // here, unlike in the click action.
        return PaymentTransactionCopyClipboardCard(cardId, item,
                sectionId,
                cardId,
                cardMetadata
        )
    }
}
