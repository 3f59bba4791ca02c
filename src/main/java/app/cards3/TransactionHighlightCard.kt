/*
 * Card holding a header plus a list of TransactionItems in the nested PaymentHighlightData, with
 * cardId, sectionId and parentId exposed as subtitle, actionUrl and id. load answers only for a
 * matching cardId, and update returns a copy with the new content.
 */
package app.cards3

import app.card.base.ContentStore
import app.card.base.Identifiable
import app.card.core.Card2
import app.card.core.CardData
import app.card.core.StatefulCard
import app.transaction.TransactionItem

/**
 * sectionId and parentId default to null, so only cardId and content are required.
 */
data class TransactionHighlightCard(val cardId: String, val content: PaymentHighlightData, val sectionId: String? = null, val parentId: String? = null) : StatefulCard, Identifiable, ContentStore<TransactionHighlightCard.PaymentHighlightData> {
    override val title: String = "transaction-highlight"
    override val state: PaymentHighlightData get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId
    override val id: String? get() = parentId

    override suspend fun load(id: String): PaymentHighlightData? {
        // takeIf yields null for any other id, e.g. load("b") on a card whose cardId is "a".
        return content.takeIf { cardId == id }
    }

    override suspend fun update(oldContent: PaymentHighlightData, newContent: PaymentHighlightData): Card2{
        return copy(content = newContent)
    }

    data class PaymentHighlightData(val header: String, val highlights: List<TransactionItem>) : CardData
}
