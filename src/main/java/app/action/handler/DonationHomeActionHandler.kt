/*
 * Opens the donation flow at its HOME screen for a DonationsListAction, using the DONATIONS
 * deeplink source; other actions return false.
 */
package app.action.handler

import app.action.CardAction
import app.action2.DonationsListAction
import app.catalog.context.CardStackAttributes
import app.factories.network.DonationNavigation
import app.factory.wrapper2.DonationScreen
import deeplink.DeeplinkAccessPoint

class DonationHomeActionHandler(
    private val donationNavigator: DonationNavigation
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is DonationsListAction -> {
                // No campaign id is given here, and no field of the action is read.
                donationNavigator.openDonationHome(
                    accessPoint = DeeplinkAccessPoint.Source.DONATIONS,
                    destination = DonationScreen.HOME
                )
                true
            }
            else -> false
        }
    }
}
