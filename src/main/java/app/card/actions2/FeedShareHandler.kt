/*
 * Records share clicks: a ShareClickAction is tracked as a ClickShareEventModel built from the
 * action's own ids and positions plus the view reference, and the method returns true; other
 * actions return false without side effects.
 */
package app.card.actions2

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.analytics.clicks.ShareClickAction
import app.analytics.events13.ClickShareEventModel
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import app.chat.analytics.RatingEventTracker
import validation.BaseViewModel

class FeedShareHandler(
    private val feedShareEventsRouter: RatingEventTracker
) : CardActionHandler {
    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean {
        if (action is ShareClickAction) {
            // The action's own feature wins, and the screen's list access point label is used only
            // when it is null; both may be null. An empty feature is kept as is, unlike
            // CardEventActionHandler's formatting.
            val listAccessPoint = action.feature ?: attributes.screenContext?.listAccessPoint?.label
            feedShareEventsRouter.track(
                ClickShareEventModel(
                    cardId = action.cardId,
                    contentId = action.contentId,
                    contentPosition = action.contentPosition,
                    cardPosition = action.cardPosition,
                    sectionId = action.sectionId,
                    viewReferenceId = viewReferenceId,
                    actionScheme = action.contentActionScheme,
                    feature = listAccessPoint
                )
            )
            return true
        }

        return false
    }
}
