/*
 * Handles a DefaultAnalyticsAction by sending an empty-state event and then asking the feed
 * navigator to show the bookmark dialog. No factory type is checked, so any such action counts as
 * handled.
 */
package app.card.actions2

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.analytics.clicks.DefaultAnalyticsAction
import app.card.core.CardModel
import app.card.metadata.CardEventSender
import app.catalog.context.CardStackAttributes
import feeddetail2.FeedDetailNavigation
import validation.BaseViewModel

/**
 * Handles [DefaultAnalyticsAction]s.
 */
class DynamicContentFeedActionHandler(
    private val dynamicContentEventsRouter: CardEventSender,
    private val feedNavigator: FeedDetailNavigation,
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
            is DefaultAnalyticsAction -> {
                // The label comes through two nullable steps, so null reaches the event sender
                // when there is no screen context or list access point.
                dynamicContentEventsRouter.sendEmptyStateEvent(attributes.screenContext?.listAccessPoint?.label)
                feedNavigator.showBookmarkDialog()
                // True is returned without inspecting the card model or view model.
                true
            }
            else -> false
        }
}
