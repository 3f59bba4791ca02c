package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class FeedProfileAction(
    val name: String,
    val authorId: String
) : CardAction {
    override val actionType: String
        get() = AppPage.FeedProfile.path
}
