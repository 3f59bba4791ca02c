/*
 * Records an impression through the item analytics sink when a ClickExitFullscreenAction arrives;
 * no navigation happens and other actions return false.
 */
package app.action.handler

import app.action.CardAction
import app.analytics.clicks.ClickExitFullscreenAction
import app.analytics.items.ItemAnalyticsSink
import app.catalog.context.CardStackAttributes

class SocialFullscreenActionHandlerTwo(
    private val socialFullscreenEventsRouter: ItemAnalyticsSink
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is ClickExitFullscreenAction -> {
                // The action's origin field feeds the clickType parameter, the reverse of the
                // naming in the click handler.
                socialFullscreenEventsRouter.trackImpression(
                    clickType = action.origin,
                    time = action.time,
                    contentId = action.contentId,
                )
                true
            }
            else -> false
        }
    }
}
