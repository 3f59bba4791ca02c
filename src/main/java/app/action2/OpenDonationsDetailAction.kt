/*
 * Card action carrying one required campaign id, typed with the donations detail path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenDonationsDetailAction(val campaignId: String) :
	CardAction {
		override val actionType: String = AppPage.DonationsDetail.path
}
