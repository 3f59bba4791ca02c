/*
 * Wraps one copy-to-clipboard card model as a single-card list, passing the model's id as cardId
 * and a fixed index of 0 to the card mapper.
 */
package zenveno

import app.card.core.Card2
import app.cards.model.PaymentTransactionDetailsCopyClipboardCardModel
import app.cards.mapping.CardModelMapper

class PaymentDetailsCopyClipboardSectionMapper(private val paymentDetailsCopyClipboardCardMapper: PaymentDetailsCopyClipboardCardMapper) : CardModelMapper<PaymentTransactionDetailsCopyClipboardCardModel> {
    override fun map(from: PaymentTransactionDetailsCopyClipboardCardModel, sectionId: String?): List<Card2> {
        return listOf(paymentDetailsCopyClipboardCardMapper.map(from.item, from.id, sectionId, 0))
    }
}
