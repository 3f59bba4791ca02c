/*
 * Wraps one TransactionItem as an immutable card whose interface properties come from constructor
 * fields: cardId is exposed as subtitle, sectionId as actionUrl and parentId as id. load returns
 * the content only when the requested id equals cardId, and update returns a copy carrying the new
 * content.
 */
package app.cards3

import app.card.base.ContentStore
import app.card.base.Identifiable
import app.card.core.Card2
import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider
import app.transaction.TransactionItem

data class TransactionCard(val cardId: String, val content: TransactionItem, val sectionId: String?, val parentId: String?, override val metadata: CardMetadata) : StatefulCard, Identifiable, ContentStore<TransactionItem>, CardMetadataProvider {
    /**
     * Fixed title shared by every instance, unlike the per-card subtitle.
     */
    override val title: String = "transaction"
    override val state: TransactionItem get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId
    override val id: String? get() = parentId

    override suspend fun load(id: String): TransactionItem?{
        return if(cardId==id) content else null
    }

    override suspend fun update(oldContent: TransactionItem, newContent: TransactionItem): Card2{
        return copy(content = newContent)
    }
}
