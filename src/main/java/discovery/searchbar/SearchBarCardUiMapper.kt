package discovery.searchbar

import app.analytics.AnalyticsAction
import app.card.core.Card
import app.cards.model.SearchBarCardModel
import app.cards.mapping.CardModelMapper
import app.ui.model.SearchBarContentModel
import search3.SearchBarCard
import search3.SearchBarCardData
import search3.SearchBarContent

/**
 * Maps one SearchBarCardModel to exactly one SearchBarCard tied to the given section.
 */
class SearchBarCardUiMapper : CardModelMapper<SearchBarCardModel> {

    override fun toCards(
        from: SearchBarCardModel,
        sectionId: String
    ): List<Card> {
        val id = from.id
        val mappedTextContent = from.content.model.toSearchBarText()
        val mappedAction = from.content.model.action
        val mappedActionUrl = from.content.model.action.url

        // The card id fills both of the first two fields, and the fourth argument is fixed at 0.
        val analyticsAction = AnalyticsAction(
            from.id,
            from.id,
            sectionId,
            0,
            mappedActionUrl
        )

        val data = SearchBarCardData(
            searchBarContent = mappedTextContent,
            searchAction = mappedAction,
            searchClickAnalytics = analyticsAction
        )

        val searchBarCard = SearchBarCard(
            id = id,
            sectionId = sectionId,
            _data = data
        )

        return listOf(searchBarCard)
    }

    /**
     * A null model gives an empty placeholder and description, never null, so the card always has
     * text content.
     */
    private fun SearchBarContentModel?.toSearchBarText(): SearchBarContent {
        return SearchBarContent(
            placeholder = this?.placeHolder.orEmpty(),
            contentDescription = this?.contentDescription.orEmpty()
        )
    }
}
