package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class SearchAction2(
    val context: String,
    val placeholder: String
) : CardAction {
    override val actionType: String
        get() = AppPage.OpenSearch.path
}
