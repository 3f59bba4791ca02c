/*
 * Records a click through the item analytics sink for a ClickControlFullscreenVideoAction and
 * reports it handled; it navigates nowhere.
 */
package app.action.handler

import app.action.CardAction
import app.analytics.clicks.ClickControlFullscreenVideoAction
import app.analytics.items.ItemAnalyticsSink
import app.catalog.context.CardStackAttributes

class SocialFullscreenActionHandler(
    private val socialFullscreenEventsRouter: ItemAnalyticsSink
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is ClickControlFullscreenVideoAction -> {
                // The action's click type goes into the origin parameter, alongside its time and
                // content id.
                socialFullscreenEventsRouter.trackClick(
                    origin = action.clickType,
                    time = action.time,
                    contentId = action.contentId,
                )
                true
            }
            else -> false
        }
    }
}
