/*
 * Wraps one MerchantCardData with its card, section and parent IDs and its metadata, and maps
 * these onto the card interfaces it implements. load returns the content only for a matching card
 * ID, and update returns a copy holding the new content.
 */
package app.imageload

import app.card.core.Card2
import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider
import app.card.base.ContentStore
import app.card.base.Identifiable

/**
 * UI model of a merchant card: identifiers, metadata and the [MerchantCardData] content.
 */
data class MerchantCard(
    val cardId: String,
    val content: MerchantCardData,
    val sectionId: String?,
    val parentId: String?,
    override val metadata: CardMetadata,
) : StatefulCard,
    Identifiable,
    ContentStore<MerchantCardData>,
    CardMetadataProvider {
    val type: String = "merchant"
    /**
     * The interface properties reuse fields: title is always "merchant", subtitle is cardId,
     * actionUrl is sectionId and id is parentId.
     */
    override val title: String get() = type
    override val state: MerchantCardData get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId
    override val id: String? get() = parentId

    /**
     * An ID other than cardId yields null rather than an error.
     */
    override suspend fun load(id: String): MerchantCardData? = if (cardId == id) {
        content
    } else {
        null
    }

    /**
     * oldContent is never read, and the receiver is left unchanged.
     */
    override suspend fun update(oldContent: MerchantCardData, newContent: MerchantCardData): Card2 {
        return copy(content = newContent)
    }
}
