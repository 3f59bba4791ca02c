package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class DonationsDetailAction(
    val campaignId: String
) : CardAction {
    override val actionType: String
        get() = AppPage.DonationsDetail.path
}
