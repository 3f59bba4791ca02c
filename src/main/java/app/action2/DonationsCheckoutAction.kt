package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class DonationsCheckoutAction(
    val campaignId: String
) : CardAction {
    override val actionType: String
        get() = AppPage.DonationsCheckout.path
}
