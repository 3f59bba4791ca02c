/*
 * Presents a transaction details item as a stateful card whose state is the item itself. The card
 * id serves as both subtitle and load key, and the fixed type string serves as title. ParentId is
 * exposed as id and sectionId as action URL.
 */
package payment.transaction.details

import app.card.base.ContentStore
import app.card.base.Identifiable
import app.card.core.Card2
import app.card.core.StatefulCard

data class PaymentTransactionDetailsCard(
    val cardId: String,
    val content: PaymentTransactionDetailsItem,

    private val sectionId: String?,
    private val parentId: String?
) : StatefulCard,
    Identifiable,
    ContentStore<PaymentTransactionDetailsItem> {

    private val cardType: String = "payment-transaction-details"

    override val state: PaymentTransactionDetailsItem get() = content

    override val title: String get() = cardType

    override suspend fun load(id: String): PaymentTransactionDetailsItem? {
        // Returns the content only when the requested id equals the card id, and null otherwise.
        return state.takeIf {
            id == subtitle
        }
    }

    override val subtitle: String get() = cardId

    override val id: String? get() = parentId

    override val actionUrl: String? get() = sectionId

    override suspend fun update(
        oldContent: PaymentTransactionDetailsItem,
        newContent: PaymentTransactionDetailsItem
    ): Card2 {
        // Builds a new card from a copy of this one with the content replaced, so the other fields
        // carry over.
        return copy(content = newContent)
    }
}
