/*
 * Opens the donation flow at its RESULT screen for a DonationsResultsAction with the DONATIONS
 * deeplink source; other actions return false.
 */
package app.action.handler

import app.action.CardAction
import app.action2.DonationsResultsAction
import app.catalog.context.CardStackAttributes
import app.factories.network.DonationNavigation
import app.factory.wrapper2.DonationScreen
import deeplink.DeeplinkAccessPoint

class DonationResultActionHandler(
    private val donationNavigator: DonationNavigation
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is DonationsResultsAction -> {
                // Only the destination differs from the home handler; no campaign id or action
                // field is passed.
                donationNavigator.openDonationHome(
                    accessPoint = DeeplinkAccessPoint.Source.DONATIONS,
                    destination = DonationScreen.RESULT
                )
                true
            }
            else -> false
        }
    }
}
