/*
 * Opens a tabbed discovery page for an OpenMerchantPageAction when the card stack has a screen
 * context. The action's id becomes the page id, and the context supplies the tab origin.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenMerchantPageAction
import app.catalog.context.CardStackAttributes
import app.navigation6.DiscoveryPageNavigator
import app.navigation6.PageId
import tracking.accesspoint.ListAccessPoint

internal class DiscoveryPageActionHandler2(
    private val discoveryPageNavigator: DiscoveryPageNavigator,
) : ActionHandler2 {
    override fun handle(
        action: CardAction,
        attributes: CardStackAttributes,
    ): Boolean {
        val screenContext = attributes.screenContext
        return if (action is OpenMerchantPageAction && screenContext != null) {
            // The merchant id is shown as the title, and a null action title becomes an empty
            // subtitle. The list access point is always the groceries page.
            discoveryPageNavigator.openTabPage(
                pageId = PageId.PageIdById(action.id),
                title = action.merchantId,
                hasCover = action.hasCover,
                subtitle = action.title.orEmpty(),
                listAccessPoint = ListAccessPoint.GROCERIES_PAGE,
                tabOrigin = screenContext.tabOrigin,
            )
            true
        } else {
            false
        }
    }
}
