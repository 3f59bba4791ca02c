/*
 * Contract for turning the merchant's available delivery methods and the current selection into
 * menu delivery-method state, or null when nothing matches.
 */
package groceries.deliverymethods

import app.merchant.cart.SelectedDeliveryMethodModel
import model.DeliveryMethodModel
import checkout.model.GroceriesMenuDeliveryMethodState

interface DeliveryMethodsResolver {

    fun resolve(
        availableDeliveryMethods: List<DeliveryMethodModel>,
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
    ): GroceriesMenuDeliveryMethodState?
}
