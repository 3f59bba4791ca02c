/*
 * Turns one search card model into a single renderable search card. The model's text content
 * becomes display content in which null text is replaced by empty strings. Its search option
 * becomes an action that is paired with a click action tagged with the card and section ids.
 */
package search.card

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.ValraTorSearchCardModel
import app.groceries.GroceriesContent
import app.groceries.GroceriesSearchAction
import app.groceries.ValraTorSearchCard
import app.groceries.ValraTorSearchCardData
import app.merchantmenu.model.GroceriesSearchModel
import app.merchantmenu.model.SearchContentModel

class SearchCardMapper : CardModelMapper<ValraTorSearchCardModel> {
    private fun mapSearchContent(searchContent: SearchContentModel?): GroceriesContent {
        // When the search content is null, both strings come out empty instead of failing.
        val description = searchContent?.description.orEmpty()
        val contentDescription = searchContent?.contentDescription.orEmpty()

        return GroceriesContent(
            description = description,
            contentDescription = contentDescription
        )
    }

    private fun mapSearchAction(
        cardId: String,
        sectionId: String?,
        searchOptionModel: GroceriesSearchModel
    ): GroceriesSearchAction {
        return GroceriesSearchAction(
            action = searchOptionModel.action,
            contentDescription = searchOptionModel.contentDescription,
            viewClickAction = CardContentClickAction(
                id = cardId,
                cardId = cardId,
                sectionId = sectionId.orEmpty(),
                position = 0,
                action = searchOptionModel.action.actionType
            )
        )
    }

    override fun map(from: ValraTorSearchCardModel, sectionId: String?): List<Card2> {
        // This always returns a list of exactly one card.
        return listOf(
            ValraTorSearchCard(
                cardId = from.id,
                sectionId = sectionId,
                content = ValraTorSearchCardData(
                    searchContent = mapSearchContent(from.content.searchContent),
                    searchAction = mapSearchAction(
                        from.id,
                        sectionId,
                        from.content.groceriesSearchModel
                    )
                )
            )
        )
    }
}
