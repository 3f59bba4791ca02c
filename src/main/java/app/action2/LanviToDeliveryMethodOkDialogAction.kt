package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class LanviToDeliveryMethodOkDialogAction(
    val merchantUuid: String
) : CardAction {
    override val actionType: String
        get() = AppPage.LanviToDeliveryMethodOk.path
}
