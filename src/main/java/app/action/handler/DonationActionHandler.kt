/*
 * Opens donation checkout for the action's campaign id with the DONATIONS deeplink source whenever
 * it receives an OpenDonationsCheckoutAction; other actions return false.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenDonationsCheckoutAction
import app.catalog.context.CardStackAttributes
import app.factories.network.DonationNavigation
import deeplink.DeeplinkAccessPoint

class DonationActionHandler(
    private val donationNavigator: DonationNavigation
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is OpenDonationsCheckoutAction -> {
                donationNavigator.openDonationCheckout(
                    accessPoint = DeeplinkAccessPoint.Source.DONATIONS,
                    campaignId = action.campaignId
                )
                // True is returned once the navigator call returns; its outcome is not checked.
                true
            }
            else -> false
        }
    }
}
