/*
 * Sends a ClickMuteAction to the analytics sink and reports it as handled. It never dispatches a
 * view action or checks the factory type.
 */
package app.card.actions2

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionHandler
import app.analytics.clicks.ClickMuteAction
import app.analytics.items.ItemAnalyticsSink
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import validation.BaseViewModel

/**
 * Routes [ClickMuteAction]s to the social fullscreen [ItemAnalyticsSink].
 */
class SocialFullscreenActionHandler(
    private val socialFullscreenEventsRouter: ItemAnalyticsSink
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
            is ClickMuteAction -> {
                // The list access point label, card subtitle and card position are each passed as
                // null when their source is missing, so the sink receives nullable values for
                // these fields.
                socialFullscreenEventsRouter.trackEvent(
                    attributes.screenContext?.listAccessPoint?.label,
                    action.state,
                    cardModel?.card?.subtitle,
                    action.contentId,
                    cardModel?.position,
                    viewReferenceId
                )
                // True for every ClickMuteAction, whether or not a card model is present.
                true
            }
            else -> false
        }
}
