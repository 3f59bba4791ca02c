/*
 * Wraps grocery merchant card content with its ids and metadata so it fits the generic card
 * interfaces.
 */
package app.grocery.card

import app.card.base.Identifiable
import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

data class MerchantGroceryCard(
    val cardId: String,
    val content: MerchantGroceryCardData,
    val sectionId: String?,
    val parentId: String?,
    override val metadata: CardMetadata
) : StatefulCard, Identifiable, CardMetadataProvider {
    override val title: String = "compacted_merchant"
    override val state: MerchantGroceryCardData get() = content
    /**
     * Generic fields reuse other values: subtitle carries the card id, actionUrl the section id
     * and id the parent id.
     */
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId
    override val id: String? get() = parentId
}
