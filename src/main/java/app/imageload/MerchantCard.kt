package app.imageload

import card.Card
import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider
import app.card.base.ContentStore
import app.card.base.Identifiable

/**
 * UI model of a merchant card: identifiers, metadata and the [MerchantCardData] content.
 */
data class MerchantCard(
    override val cardId: String,
    override val content: MerchantCardData,
    override val sectionId: String?,
    override val parentId: String?,
    override val metadata: CardMetadata,
) : StatefulCard,
    Identifiable,
    ContentStore<MerchantCardData>,
    CardMetadataProvider {
    /**
     * Constant type tag for this card kind; it is not a constructor parameter, so copy keeps it.
     */
    override val type: String = "merchant"

    /**
     * Returns the content only when the id matches this card's own id, otherwise null.
     */
    override suspend fun load(id: String): MerchantCardData? = if (cardId == id) {
        content
    } else {
        null
    }

    /**
     * oldContent is ignored; the content is swapped and every other field is kept.
     */
    override suspend fun replaceContent(oldContent: MerchantCardData, newContent: MerchantCardData): Card {
        return copy(content = newContent)
    }
}
