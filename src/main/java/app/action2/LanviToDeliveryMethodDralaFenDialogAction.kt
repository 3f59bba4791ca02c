package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class LanviToDeliveryMethodDralaFenDialogAction(
    val merchantUuid: String
) : CardAction {
    override val actionType: String
        get() = AppPage.LanviToDeliveryMethodDralaFen.path
}
