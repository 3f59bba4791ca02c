/*
 * Carries no data; its actionType is the donations list page path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

class DonationsListAction : CardAction {
	override val actionType: String = AppPage.DonationsList.path
}
