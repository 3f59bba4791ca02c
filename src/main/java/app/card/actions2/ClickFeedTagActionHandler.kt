/*
 * Records analytics for a PriceTagClickAction and never dispatches a view action, so the factory
 * and view model go unused. The action's tagExpanded flag decides whether a click or an impression
 * is tracked. Both events carry the same fields from the action, the card and the view reference
 * id.
 */
package app.card.actions2

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.action2.PriceTagClickAction
import app.analytics.events13.ClickFeedTagEventModel
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import app.chat.analytics.ChatEventTracker
import validation.BaseViewModel

/**
 * Routes [PriceTagClickAction]s to the [ChatEventTracker] tracker.
 */
class ClickFeedTagActionHandler(
    private val clickFeedTagEventsRouter: ChatEventTracker
) : CardActionHandler {

    override fun <ACTION, VM : BaseViewModel<*, ACTION>> handleCardAction(
        action: CardAction,
        cardModel: CardModel?,
        viewModel: VM,
        viewReferenceId: String,
        actionFactory: ViewActionDelegateFactory,
        attributes: CardStackAttributes
    ): Boolean =
        when (action) {
            is PriceTagClickAction -> {
                // A true tagExpanded is tracked as a click, and a false one falls to the
                // impression branch below.
                if (action.tagExpanded) {
                    // The card subtitle fills cardId and the card's actionUrl fills sectionId; a
                    // missing card model or card gives an empty string for each.
                    clickFeedTagEventsRouter.trackClick(
                        ClickFeedTagEventModel(
                            contentId = action.contentId,
                            cardId = cardModel?.card?.subtitle ?: "",
                            sectionId = cardModel?.card?.actionUrl ?: "",
                            viewReferenceId = viewReferenceId,
                            actionScheme = action.contentActionScheme,
                            origin = action.origin
                        )
                    )
                } else {
                    // The impression model is built exactly as the click model above, so the two
                    // events differ only in the tracker method.
                    clickFeedTagEventsRouter.trackImpression(
                        ClickFeedTagEventModel(
                            contentId = action.contentId,
                            cardId = cardModel?.card?.subtitle ?: "",
                            sectionId = cardModel?.card?.actionUrl ?: "",
                            viewReferenceId = viewReferenceId,
                            actionScheme = action.contentActionScheme,
                            origin = action.origin
                        )
                    )
                }
                // Returned in both branches, since tracking needs no particular factory.
                true
            }
            else -> false
        }
}
