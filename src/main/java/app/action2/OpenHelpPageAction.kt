package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenHelpPageAction(
    val pageId: String
) : CardAction {
    override val actionType: String
        get() = AppPage.HelpPage.path
}
