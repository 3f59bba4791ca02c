/*
 * Card action routed by the page content page path, carrying only a cursor.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class PageContentAction(
    val cursor: String
) : CardAction {
    override val actionType: String = AppPage.PageContent.path
}
