/*
 * Card action routed by the webview page path, carrying the url, an optional title and an
 * immersive flag.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenWebViewAction(
    val url: String,
    val title: String?,
    val isImmersive: Boolean
) : CardAction {
    override val actionType: String = AppPage.Webview.path
}
