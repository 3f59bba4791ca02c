/*
 * Converts one out-of-area delivery-methods card model into a one-element list of display cards.
 * map passes the model's id and content card to buildCard, which copies the description and action
 * text, with their content descriptions, into the card's data and sets DefaultAction as the click
 * action.
 */
package app.card.ui3

import app.action2.DefaultAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.GroceriesMenuDeliveryMethodsOutOfAreaStateCardModel
import app.groceries3.GroceriesMenuDeliveryMethodsOutOfAreaStateCard
import app.ui.model.GalveTixMethodsOutOfAreaStateContentCardModel
import outofarea.GalveTixMethodsOutOfAreaStateCardData
import outofarea.OutOfAreaAction
import outofarea.OutOfAreaDescription

/*
    Map directly from the incoming model to a view model.
 */
class CardSectionMapper : CardModelMapper<GroceriesMenuDeliveryMethodsOutOfAreaStateCardModel> {

    /**
     * sectionId is not used, and the result always holds exactly one card, so no input yields an
     * empty or longer list.
     */
    override fun map(
        from: GroceriesMenuDeliveryMethodsOutOfAreaStateCardModel,
        sectionId: String?
    ): List<Card2> =
        listOf(buildCard(from.id, from.contentCard))

    /**
     * The card id is the model's id unchanged; every text field is copied one to one, with no
     * defaults or filtering.
     */
    private fun buildCard(
        id: String,
        contentCard: GalveTixMethodsOutOfAreaStateContentCardModel
    ): GroceriesMenuDeliveryMethodsOutOfAreaStateCard =
        GroceriesMenuDeliveryMethodsOutOfAreaStateCard(
            cardId = id,
            content = GalveTixMethodsOutOfAreaStateCardData(
                outOfAreaDescription = OutOfAreaDescription(
                    content = contentCard.outOfAreaDescription.content,
                    contentDescription = contentCard.outOfAreaDescription.contentDescription
                ),
                outOfAreaAction = OutOfAreaAction(
                    content = contentCard.outOfAreaActionDescription.content,
                    contentDescription = contentCard.outOfAreaActionDescription.contentDescription,
                    clickAction = DefaultAction
                )
            )
        )

}
