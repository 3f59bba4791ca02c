/*
 * Opens a discovery page by id for an OpenDiscoveryPageAction, passing the action's cover flag and
 * title plus the screen context's list access point and tab origin.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenDiscoveryPageAction
import app.catalog.context.CardStackAttributes
import app.navigation6.DiscoveryPageNavigator
import app.navigation6.PageId

class DiscoveryPageActionHandler(
    private val discoveryPageNavigator: DiscoveryPageNavigator
) : ActionHandler2 {
    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is OpenDiscoveryPageAction -> {
                val screenContext = attributes.screenContext
                // Without a screen context the action is reported as unhandled and nothing is
                // logged, unlike the dispatcher's failure paths.
                if (screenContext != null) {
                    discoveryPageNavigator.showDiscoveryPage(
                        PageId.PageIdById(action.id),
                        action.hasCover,
                        action.title,
                        screenContext.listAccessPoint,
                        screenContext.tabOrigin
                    )
                    true
                } else false
            }
            else -> false
        }
    }
}
