/*
 * Shows a quick-commerce message for an OpenLanviToDeliveryMethodOkDialogAction; other actions
 * return false.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenLanviToDeliveryMethodOkDialogAction
import app.catalog.context.CardStackAttributes
import app.payment.navigation.PaymentNavigator

class LanviToHomeActionHandler(
    private val lanviToNavigator: PaymentNavigator
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is OpenLanviToDeliveryMethodOkDialogAction -> {
                // The action's merchant id, or an empty string when it is null, is passed as the
                // reasons argument.
                lanviToNavigator.openLanviToMessage(
                    reasons = action.merchantId.orEmpty()
                )
                true
            }
            else -> false
        }
    }
}
