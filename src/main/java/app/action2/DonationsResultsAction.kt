/*
 * Carries no data; its actionType is the donations results page path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

class DonationsResultsAction : CardAction {
	override val actionType: String = AppPage.DonationsResults.path
}
