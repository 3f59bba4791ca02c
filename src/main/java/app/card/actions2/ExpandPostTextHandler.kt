/*
 * Records post text expansions: any ContentIdAction is claimed and tracked as a
 * ClickExpandPostTextEventModel through the screening tracker, whatever the action factory. No
 * view action is dispatched.
 */
package app.card.actions2

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.action2.ContentIdAction
import app.analytics.events13.ClickExpandPostTextEventModel
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import app.chat.analytics.ScreeningEventTracker
import validation.BaseViewModel

class ExpandPostTextHandler(
    private val clickExpandPostTextEventsRouter: ScreeningEventTracker
) : CardActionHandler {

    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean =
        if (action is ContentIdAction) {
            // cardId and sectionId take the card's subtitle and action URL, each becoming an empty
            // string when the card model or that field is null; feature may stay null.
            clickExpandPostTextEventsRouter.track(
                ClickExpandPostTextEventModel(
                    contentId = action.contentId,
                    cardId = cardModel?.card?.subtitle ?: "",
                    sectionId = cardModel?.card?.actionUrl ?: "",
                    viewReferenceId = viewReferenceId,
                    feature = attributes.screenContext?.listAccessPoint?.label
                )
            )
            true
        } else {
            false
        }
}
