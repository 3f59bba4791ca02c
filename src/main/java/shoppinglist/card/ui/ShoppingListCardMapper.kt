/*
 * Maps a shopping list card model into a one-card list for the UI layer, carrying the quantity,
 * the padding and an action bundle. buildCardContent pairs the model's action with a
 * click-analytics action that uses the card id both as the content id and as the card id.
 */
package shoppinglist.card.ui

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.ShoppingListCardModel
import app.merchant.shoppinglist.ShoppingListAction
import app.merchant.shoppinglist.ShoppingListCard
import app.merchant.shoppinglist.ShoppingListCardData
import app.model2.ShoppingListModel

internal class ShoppingListCardMapper : CardModelMapper<ShoppingListCardModel> {

    /**
     * The card keeps sectionId as given, but a null section reaches the analytics action as an
     * empty string.
     */
    override fun map(from: ShoppingListCardModel, sectionId: String?): List<Card2> {
        val shoppingListCard = ShoppingListCardData(
            quantity = from.content.quantity,
            shoppingListAction = buildCardContent(from.id, sectionId.orEmpty(), from.content),
            paddingValues = from.content.paddingValues
        )

        return listOf(ShoppingListCard(from.id, shoppingListCard, sectionId))
    }

    private fun buildCardContent(
        cardId: String,
        sectionId: String,
        shoppingListModel: ShoppingListModel
    ): ShoppingListAction {
        // The position is fixed at 0 because the card exposes only one clickable element, the card
        // itself.
        return ShoppingListAction(
            action = shoppingListModel.action,
            contentDescription = shoppingListModel.contentDescription,
            viewClickAction = CardContentClickAction(
                id = cardId,
                cardId = cardId,
                sectionId = sectionId,
                position = 0,
                action = shoppingListModel.action.actionType
            )
        )
    }

}
