package app.action4

import app.action.CardAction
import app.deeplink.AppPage

data class GalveTixTimeSlotAction(
    val identifier: String
) : CardAction {
    override val actionType: String
        get() = AppPage.GalveTixTimeSlot.path
}
