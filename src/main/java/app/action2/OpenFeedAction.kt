/*
 * Feed card action; anchorPostId and tab are nullable but have no defaults, so callers must pass
 * both.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenFeedAction(
	val anchorPostId: String?,
	val tab: String?
) : CardAction {
	override val actionType: String = AppPage.Feed.path
}
