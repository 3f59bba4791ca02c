/*
 * Turns a minimum-order card model into a list holding exactly one display card, which carries the
 * optional minimum price and a search action. The search action pairs the model's own action with
 * a click action built from the card id and the section, so the view can dispatch both.
 */
package app.network5

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.MerchantMenuMinimumOrderCardModel
import app.merchantmenu.model.MinimumPriceModel
import app.merchantmenu.model.SearchOptionModel
import card.merchantmenu.MerchantMenuMinimumOrderCard
import card.merchantmenu.MerchantMenuMinimumOrderCardData
import card.merchantmenu.MinimumPrice
import card.merchantmenu.SearchAction

class MinimumOrderCardListMapper: CardModelMapper<MerchantMenuMinimumOrderCardModel> {
    override fun map(
        from: MerchantMenuMinimumOrderCardModel,
        sectionId: String?
    ): List<Card2> = listOf(
        MerchantMenuMinimumOrderCard(
            cardId = from.id,
            sectionId = sectionId,
            content = MerchantMenuMinimumOrderCardData(
                minimumPrice = mapMinimumPrice(from.content.minimumPrice),
                searchAction = buildSearchAction(from.id, sectionId.orEmpty(), from.content.searchOption)
            )
        )
    )

    /**
     * A missing price maps to null, which the view holder handles by hiding the price label.
     */
    private fun mapMinimumPrice(minimumPrice: MinimumPriceModel?) = minimumPrice?.let {
        MinimumPrice(
            content = it.content,
            contentDescription = it.contentDescription
        )
    }

    private fun buildSearchAction(cardId: String, sectionId: String, searchOption: SearchOptionModel): SearchAction {
        // Passes the card id in both id arguments along with a fixed 0; a null section has already
        // been turned into an empty string.
        val action = CardContentClickAction(cardId, cardId, sectionId, 0, searchOption.action.actionType)
        return SearchAction(searchOption.action, searchOption.contentDescription, action)
    }
}
