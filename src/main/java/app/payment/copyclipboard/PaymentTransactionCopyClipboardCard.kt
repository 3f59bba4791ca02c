/*
 * Wraps one copy-to-clipboard item as a stateful card whose content store holds only that item, so
 * load and update act on this instance alone.
 */
package app.payment.copyclipboard

import app.card.base.ContentStore
import app.card.base.Identifiable
import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

/**
 * Transaction details copy to clipboard feature.
 */
data class PaymentTransactionCopyClipboardCard(
    val cardId: String,
    val content: PaymentTransactionCopyClipboardItem,
    val sectionId: String?,
    val parentId: String?,
    override val metadata: CardMetadata
) : StatefulCard, Identifiable, ContentStore<PaymentTransactionCopyClipboardItem>, CardMetadataProvider {

    override val title = "payment-transaction-details-copy-clipboard"
    override val state: PaymentTransactionCopyClipboardItem get() = content
    /**
     * The generic card fields are repurposed: subtitle returns the card id, actionUrl the section
     * id and id the parent id.
     */
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId
    override val id: String? get() = parentId

    override suspend fun load(id: String): PaymentTransactionCopyClipboardItem? {
        // Any other id yields null; for example, load("b") on a card whose cardId is "a" returns
        // null.
        return if (cardId == id) content else null
    }

    /**
     * Returns a copy holding newContent; oldContent is ignored and this card itself stays
     * unchanged.
     */
    override suspend fun update(
        oldContent: PaymentTransactionCopyClipboardItem,
        newContent: PaymentTransactionCopyClipboardItem
    ) = copy(content = newContent)
}
