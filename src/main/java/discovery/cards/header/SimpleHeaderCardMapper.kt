/*
 * Builds a simple header card from a header model. The title, description and see-more action
 * become the card data, and the action's type feeds both the click analytics and the metadata's
 * content action scheme.
 */
package discovery.cards.header

import app.action2.CardContentClickAction
import app.card.metadata.CardMetadata
import app.ui.model.CardHeaderModel
import simpleheader.SimpleHeaderCard
import simpleheader.SimpleHeaderCardData

class SimpleHeaderCardMapper {

    /**
     * The card id fills both id slots. A null section id becomes an empty string, and a missing
     * see-more action gives an empty action type.
     */
    private fun createHeaderModel(model: CardHeaderModel, cardId: String, sectionId: String?) =
        CardContentClickAction(cardId, cardId, sectionId.orEmpty(), 0, action = model.seeMoreAction?.actionType.orEmpty())

    private fun createHeaderTitle(cardId: String, model: CardHeaderModel) =
        CardMetadata(cardId, 0, contentActionScheme = model.seeMoreAction?.actionType.orEmpty())

    fun mapToCard(
        model: CardHeaderModel, cardId: String, sectionId: String?,
        contentDescription: String?
    ): SimpleHeaderCard {

        val data = SimpleHeaderCardData(
            title = model.title,
            subtitle = model.description,
            action = model.seeMoreAction,
            contentDescription = contentDescription,
            cardClickAnalytics = createHeaderModel(model, cardId, sectionId)
        )

        val metadata = createHeaderTitle(cardId, model)

        return SimpleHeaderCard(cardId, sectionId, data, metadata)
    }
}
