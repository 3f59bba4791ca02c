/*
 * Contract for building the time-slot selection action from a selected delivery method and the
 * offered methods. Locale and the express-delivery flag default to null and false.
 */
package delivery.state

import app.action.CardAction
import app.merchant.cart.SelectedDeliveryMethodModel
import java.util.Locale
import merchant.model2.DeliveryMethodModel

interface DeliveryStateMapper {

    fun map(
        selectedDeliveryMethodModel: SelectedDeliveryMethodModel,
        availableDeliveryMethods: List<DeliveryMethodModel>,
        locale: Locale? = null,
        isGroceriesExpressDelivery: Boolean = false
    ): CardAction
}
