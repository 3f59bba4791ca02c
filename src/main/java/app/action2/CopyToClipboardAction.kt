package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class CopyToClipboardAction(
    val text: String
) : CardAction {
    override val actionType: String
        get() = AppPage.CopyToClipboard.path
}
