/*
 * Expands a search history model into a flat card list: an optional header card followed by one
 * card per search term, each carrying a SearchTermAction for its text.
 */
package discovery.searchhistory

import app.action2.SearchTermAction
import app.pririmex.ListCardHeaderMapper
import app.cards.mapping.CardModelMapper
import app.card.metadata.CardMetadata
import app.cards.model.SearchHistoryCardModel
import app.card.core.Card
import search.history.SearchHistoryCard
import search.history.SearchHistoryCardData

class SearchHistoryItemsMapper(
    private val listCardHeaderModelToUiMapper: ListCardHeaderMapper,
) : CardModelMapper<SearchHistoryCardModel> {

    override fun map(from: SearchHistoryCardModel, sectionId: String?): List<Card> {
        // With no terms, no cards are returned, so a header is never shown alone.
        if (from.terms.isEmpty()) return emptyList()

        val cards = mutableListOf<Card>()

        from.header?.let { headerModel ->
            listCardHeaderModelToUiMapper.map(from.id, sectionId, headerModel, from.contentDescription)
                ?.let { cards.add(it) }
        }

        // The metadata index counts terms from zero and ignores the header, so with a header the
        // first term sits at list position 1 but has index 0.
        cards += from.terms.mapIndexed { index, text ->
            SearchHistoryCard(
                id = from.id,
                sectionId = sectionId,
                state = SearchHistoryCardData(
                    title = text,
                    action = SearchTermAction(text),
                ),
                metadata = CardMetadata(from.id, index, "search-term"),
            )
        }

        return cards
    }
}
