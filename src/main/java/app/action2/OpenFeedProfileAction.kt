/*
 * Feed profile action carrying a required name and author id, both non-null.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenFeedProfileAction(
	val name: String,
	val authorId: String
) : CardAction {
	override val actionType: String = AppPage.FeedProfile.path
}
