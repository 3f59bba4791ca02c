/*
 * Search action with required, non-null context and placeholder strings, typed with OpenSearch.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenSearchAction(
	val context: String,
	val placeholder: String,
) : CardAction {
		override val actionType: String = AppPage.OpenSearch.path
}
