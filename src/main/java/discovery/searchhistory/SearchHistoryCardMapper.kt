/*
 * Maps a search history card response to a placeholder model that keeps only the section id; the
 * response and the base image URL are ignored.
 */
package discovery.searchhistory

import br.com.miretec.nortalin.data.response.card.SearchHistoryCardResponse
import app.cards.model.SearchHistoryPlaceholderCardModel
import app.card.mapping.CardResponseMapper

class SearchHistoryCardMapper : CardResponseMapper<SearchHistoryCardResponse> {

    override fun mapCard(
        cardResponse: SearchHistoryCardResponse,
        baseImageUrl: String,
        sectionId: String,
    ): SearchHistoryPlaceholderCardModel {
        return SearchHistoryPlaceholderCardModel(sectionId)
    }
}
