/*
 * Card action carrying one required campaign id, typed with the donations checkout path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenDonationsCheckoutAction(val campaignId: String) :
	CardAction {
		override val actionType: String = AppPage.DonationsCheckout.path
}
