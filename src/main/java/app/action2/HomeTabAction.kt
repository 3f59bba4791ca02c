package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class HomeTabAction(
    val category: String,
    val pageFallback: String
) : CardAction {
    override val actionType: String
        get() = AppPage.HomeTab.path
}
