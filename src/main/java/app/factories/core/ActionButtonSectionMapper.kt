/*
 * Converts one ActionButtonCardModel into a list holding exactly one ActionButtonCard for display.
 * The card id and the optional section id are passed into the card itself, into the button item's
 * click tracking event and into the card metadata, so the same ids appear in all three places.
 * Position is 0 everywhere because the card carries a single item, and the header is left null.
 */
package app.factories.core

import actionbutton.ActionButtonCard
import actionbutton.ActionButtonCardData
import actionbutton.ActionButtonItem
import app.action2.CardContentClickAction
import app.card.core.Card2
import app.card.metadata.CardMetadata
import app.cards.mapping.CardModelMapper
import app.cards.model.ActionButtonCardModel
import app.ui.model.ActionUIButtonItemDataModel

class ActionButtonSectionMapper : CardModelMapper<ActionButtonCardModel> {

    /**
     * A null sectionId is allowed; it is passed through unchanged to parentSectionId and to the
     * tracking event.
     */
    override fun map(from: ActionButtonCardModel, sectionId: String?): List<Card2> =
        listOf(buildCardItem(from.item, from.id, sectionId))

    private fun buildCardItem(model: ActionUIButtonItemDataModel, cardId: String, sectionId: String?): ActionButtonCard {
        return ActionButtonCard(
            id = cardId,
            data = ActionButtonCardData(
                header = null,
                item = ActionButtonItem(
                    id = model.id,
                    button = model.action,
                    trackingEvent = CardContentClickAction(
                        itemId = model.id,
                        sectionId = sectionId,
                        cardId = cardId,
                        position = 0,
                        action = model.action.actionName(),
                    ),
                    title = model.title,
                    styleName = model.styleName,
                ),
            ),
            parentSectionId = sectionId,
            parentCardId = cardId,
            cardMetadata = buildCardHeader(cardId, model),
        )
    }

    /**
     * The metadata repeats the card id, position 0 and action name used by the tracking event, so
     * both describe the same click.
     */
    private fun buildCardHeader(cardId: String, model: ActionUIButtonItemDataModel) = CardMetadata(
        id = cardId,
        position = 0,
        action = model.action.actionName(),
    )
}
