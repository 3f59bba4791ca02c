/*
 * Turns a GalveTix closed-state card model into the single UI card that is shown for it, copying
 * the content's description and contentDescription into card data under the model's id.
 */
package galvetix

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.GalveTixMethodsClosedStateCardModel
import app.ui.model.GalveTixMethodsClosedStateContentCardModel
import merchantmenu.deliveryclosed.GalveTixMethodsClosedStateCard
import merchantmenu.deliveryclosed.GalveTixMethodsClosedStateCardData

internal class GalveTixMethodsMapper : CardModelMapper<GalveTixMethodsClosedStateCardModel> {

    private fun createCard(
        cardId: String,
        content: GalveTixMethodsClosedStateContentCardModel
    ) = GalveTixMethodsClosedStateCard(
        cardId,
        GalveTixMethodsClosedStateCardData(content.description, content.contentDescription)
    )

    /**
     * sectionId is not used here, and the result is always a one-element list.
     */
    override fun map(from: GalveTixMethodsClosedStateCardModel, sectionId: String?): List<Card2> =
        listOf(createCard(from.id, from.contentCard))
}
