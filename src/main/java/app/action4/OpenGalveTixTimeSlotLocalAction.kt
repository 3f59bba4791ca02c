/*
 * Card action that carries delivery-method input and an express-groceries flag, and always reports
 * the fixed action type "default".
 */
package app.action4

import app.action.CardAction
import delivery.output.DeliveryMethodInputData

data class OpenGalveTixTimeSlotLocalAction(
    val deliveryMethodInputData: DeliveryMethodInputData,
    val isGroceriesExpressDelivery: Boolean
) : CardAction {
    override val actionType: String
        get() = "default"
}
