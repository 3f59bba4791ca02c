/*
 * Exposes a merchant carousel as a stateful card that also serves as a content store for its
 * merchant items. Loading and updating never mutate the card: update returns a copy holding a
 * rebuilt item list.
 */
package merchant.carousel4

import app.card.base.ContentStore
import app.card.core.Card2
import app.card.core.StatefulCard

data class SimpleEvdaDorCard(
    val cardId: String,
    val sectionId: String?,
    val content: SimpleEvdaDorCardData
) : StatefulCard, ContentStore<SimpleEvdaDorItemCardData> {
    val type: String = "SIMPLE_MERCHANT_CAROUSEL"
    /**
     * The inherited title, subtitle and action URL carry the type constant, card id and section
     * id.
     */
    override val title: String get() = type
    override val state: SimpleEvdaDorCardData get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId

    /**
     * Returns the first item with that id, so on duplicate ids the earliest one wins, and returns
     * null when none matches.
     */
    override suspend fun load(id: String): SimpleEvdaDorItemCardData? =
        content.merchants.find { it.id == id }

    override suspend fun update(oldContent: SimpleEvdaDorItemCardData, newContent: SimpleEvdaDorItemCardData): Card2 {
        val newMerchants = content.merchants.map { content ->
            if (content == oldContent) {
                return@map newContent
            }
            return@map content
        }

        return copy(content = content.copy(merchants = newMerchants))
    }
}
