package app.action2

import app.action.CardAction
import app.deeplink.AppPage

/**
 * A home deeplink: the page type to show and its optional title.
 */
data class HomeAction(
    val title: String?,
    val pageType: String
) : CardAction {
    override val actionType: String = AppPage.Home.path
}
