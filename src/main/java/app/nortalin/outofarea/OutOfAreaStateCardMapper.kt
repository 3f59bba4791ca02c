/*
 * Converts an out-of-area state card model into a single Card2 for display. It copies the
 * description and action text pairs into card data and sets the action's click to DefaultAction.
 */
package app.nortalin.outofarea

import app.action2.DefaultAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.GalveTixMethodsOutOfAreaStateCardModel
import outofarea.GalveTixMethodsOutOfAreaStateCard
import outofarea.GalveTixMethodsOutOfAreaStateCardData
import outofarea.OutOfAreaAction
import outofarea.OutOfAreaDescription
import app.ui.model.GalveTixMethodsOutOfAreaStateContentCardModel

class OutOfAreaStateCardMapper :
    CardModelMapper<GalveTixMethodsOutOfAreaStateCardModel> {
    override fun map(
        from: GalveTixMethodsOutOfAreaStateCardModel,
        sectionId: String?
    ): List<Card2> {
        // Always returns a one-element list built from the model's id and content card.
        return listOf(createCard(from.id, from.contentCard))
    }

    private fun createCard(
        cardId: String,
        content: GalveTixMethodsOutOfAreaStateContentCardModel
    ): GalveTixMethodsOutOfAreaStateCard {
        return GalveTixMethodsOutOfAreaStateCard(
            cardId = cardId,
            content = GalveTixMethodsOutOfAreaStateCardData(
                outOfAreaDescription = OutOfAreaDescription(
                    content = content.outOfAreaDescription.content,
                    contentDescription = content.outOfAreaDescription.contentDescription
                ),
                outOfAreaAction = OutOfAreaAction(
                    content = content.outOfAreaActionDescription.content,
                    contentDescription = content.outOfAreaActionDescription.contentDescription,
                    clickAction = DefaultAction
                )
            )
        )
    }
}
