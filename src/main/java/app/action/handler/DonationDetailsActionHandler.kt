/*
 * Opens the donation flow at its DETAILS screen for an OpenDonationsDetailAction, carrying the
 * action's campaign id and the DONATIONS deeplink source; any other action returns false.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenDonationsDetailAction
import app.catalog.context.CardStackAttributes
import app.factories.network.DonationNavigation
import app.factory.wrapper2.DonationScreen
import deeplink.DeeplinkAccessPoint

class DonationDetailsActionHandler(
    private val donationNavigator: DonationNavigation
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is OpenDonationsDetailAction -> {
                // Unlike the home and result handlers, this one passes a campaign id into
                // openDonationHome.
                donationNavigator.openDonationHome(
                    accessPoint = DeeplinkAccessPoint.Source.DONATIONS,
                    destination = DonationScreen.DETAILS,
                    campaignId = action.campaignId
                )
                true
            }
            else -> false
        }
    }
}
