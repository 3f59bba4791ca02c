package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class SearchAction(
    val term: String,
    val method: String,
    val position: Int? = null
) : CardAction {
    override val actionType: String
        get() = AppPage.Search.path
}
