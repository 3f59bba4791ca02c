/*
 * Card action carrying EvneVoDialogInputData, with its action type fixed to "default".
 */
package app.delivery.modes

import app.action.CardAction
import pg1.EvneVoDialogInputData

data class OpenDeliveryModeAction(val evneVoDialogInputData: EvneVoDialogInputData) : CardAction {
    override val actionType: String = "default"
}
