package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class LanviToDeliveryMethodClosedDialogAction(
    val merchantUuid: String
) : CardAction {
    override val actionType: String
        get() = AppPage.LanviToDeliveryMethodClosed.path
}
