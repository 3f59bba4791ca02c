/*
 * Reports that a card's content was printed, for a PrintCardAction when a card model is present;
 * it never touches the view model or the action factory.
 */
package app.card.actions2

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.card.core.CardModel
import app.card.metadata.CardEventSender
import app.action2.PrintCardAction
import app.catalog.context.CardStackAttributes
import validation.BaseViewModel

/**
 * Sends the print event of a card's content.
 */
class DynamicContentActionHandler(
    private val dynamicContentEventsRouter: CardEventSender
) : CardActionHandler {

    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean =
        if (cardModel != null && action is PrintCardAction) {
            // Card-level fields come from the card model, with a null subtitle sent as an empty
            // string, while content id, position and action scheme come from the action; the
            // screen's list access point label, possibly null, is the interaction type.
            dynamicContentEventsRouter.sendPrintCardEvent(
                viewReferenceId,
                cardModel.card.subtitle.orEmpty(),
                cardModel.card.actionUrl,
                action.contentId,
                cardModel.position,
                action.contentPosition,
                action.contentActionScheme,
                providers = action.provider,
                interactionType = attributes.screenContext?.listAccessPoint?.label
            )
            true
        } else {
            false
        }
}
