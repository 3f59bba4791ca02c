package search.history

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.cards.model.CardType

/**
 * Card of one search-history term; every term of a history card shares its id.
 */
data class SearchHistoryCard(
    val id: String,
    val sectionId: String?,
    override val state: SearchHistoryCardData,
    val metadata: CardMetadata,
) : StatefulCard {
    override val title: String get() = CardType.SearchHistory.typeName
    override val subtitle: String get() = id
    override val actionUrl: String? get() = sectionId
}
