/*
 * Converts a SearchBarCardModel into a list holding exactly one SearchBarCard. The card's data
 * pairs the placeholder text, the model's click action and an analytics click action built from
 * the card id, section and action type. SearchBarCardViewHolder later dispatches both actions when
 * the card is tapped.
 */
package discovery.searchbar

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.cards.model.SearchBarCardModel
import app.cards.mapping.CardModelMapper
import app.ui.model.SearchBarContentModel
import search3.SearchBarCard
import search3.SearchBarCardData
import search3.SearchBarContent

class SearchBarCardUiMapper : CardModelMapper<SearchBarCardModel> {

    override fun map(
        from: SearchBarCardModel,
        sectionId: String?
    ): List<Card2> {
        val id = from.id
        val mappedTextContent = from.content.model.toSearchBarText()
        val mappedAction = from.content.model.action
        val mappedActionUrl = from.content.model.action.actionType

        // The card id fills both id arguments, and a null section becomes an empty string. The
        // fourth argument is always 0.
        val analyticsAction = CardContentClickAction(
            from.id,
            from.id,
            sectionId.orEmpty(),
            0,
            mappedActionUrl
        )

        val data = SearchBarCardData(
            searchBarContent = mappedTextContent,
            searchAction = mappedAction,
            searchClickAnalytics = analyticsAction
        )

        val searchBarCard = SearchBarCard(
            cardId = id,
            sectionId = sectionId,
            content = data
        )

        return listOf(searchBarCard)
    }

    /**
     * Tolerates a null model or null fields by giving empty strings instead of failing.
     */
    private fun SearchBarContentModel?.toSearchBarText(): SearchBarContent {
        return SearchBarContent(
            placeholder = this?.placeHolder.orEmpty(),
            contentDescription = this?.contentDescription.orEmpty()
        )
    }
}
