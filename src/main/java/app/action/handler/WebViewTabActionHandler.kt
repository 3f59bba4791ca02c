/*
 * Shows a web view with the title and URL of a web view action. Other actions return false.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenWebViewAction
import app.catalog.context.CardStackAttributes
import app.help5.HelpSection
import app.webview.navigation.WebViewNavigator

class WebViewTabActionHandler(
    private val webViewNavigator: WebViewNavigator
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean =
        if (action !is OpenWebViewAction) {
            false
        } else {
            // The section is always HelpSection.NONE. The action's immersive flag decides whether
            // the page is shown as a simple fragment.
            webViewNavigator.showWebView(
                title = action.title,
                url = action.url,
                webFragmentType = HelpSection.NONE,
                showAsSimpleFragment = action.isImmersive
            )
            true
        }
}
