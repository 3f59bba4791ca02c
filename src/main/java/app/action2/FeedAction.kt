package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class FeedAction(
    val anchorPostId: String?,
    val tab: String
) : CardAction {
    override val actionType: String
        get() = AppPage.Feed.path
}
