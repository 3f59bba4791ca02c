/*
 * Records clicks on a feed author: every ContentOriginAction is claimed and tracked as a
 * ClickFeedAuthorEventModel carrying the action's origin, content id and action scheme, whatever
 * the action factory; the view model is never called.
 */
package app.card.actions2

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.action2.ContentOriginAction
import app.analytics.events13.ClickFeedAuthorEventModel
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import app.chat.analytics.ContactEventTracker
import validation.BaseViewModel

class FeedAuthorClickHandler(
    private val clickFeedAuthorEventsRouter: ContactEventTracker
) : CardActionHandler {

    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean =
        if (action is ContentOriginAction) {
            // cardId and sectionId come from the card's subtitle and action URL and become empty
            // strings when the card model or either field is null.
            clickFeedAuthorEventsRouter.track(
                ClickFeedAuthorEventModel(
                    origin = action.origin,
                    contentId = action.contentId,
                    cardId = cardModel?.card?.subtitle ?: "",
                    sectionId = cardModel?.card?.actionUrl ?: "",
                    viewReferenceId = viewReferenceId,
                    actionScheme = action.actionScheme
                )
            )
            true
        } else {
            false
        }
}
