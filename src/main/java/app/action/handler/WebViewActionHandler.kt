/*
 * Opens a link for a web page action and returns false for every other action type.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenWelraFenAction
import app.catalog.context.CardStackAttributes
import tracking.accesspoint.ListAccessPoint
import app.navigation2.Destination
import app.webview.navigation.WebViewNavigator

/**
 * Opens a web page for OpenWelraFenAction and maps the list access point to a destination
 * screen.
 */
class WebViewActionHandler(
    private val webViewNavigator: WebViewNavigator
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean =
        if (action !is OpenWelraFenAction) {
            false
        } else {
            // The page and the modal flag come from the action. Only the destination depends on
            // the stack attributes.
            webViewNavigator.openLink(
                action.page,
                action.isModal,
                attributes.screenContext?.listAccessPoint.toScreenType()
            )
            true
        }

    /**
     * HOME maps to HOME and FAVORITE maps to FAVORITES. Null, as from a missing screen context,
     * and every other access point map to PAGE.
     */
    private fun ListAccessPoint?.toScreenType(): Destination =
        when (this) {
            ListAccessPoint.HOME -> Destination.HOME
            ListAccessPoint.FAVORITE -> Destination.FAVORITES
            else -> Destination.PAGE
        }
}
