/*
 * Contract for picking one menu delivery method from database entities, given an optional earlier
 * selection; the result is nullable.
 */
package app.deliverymethod

import app.merchant.cart.MenuDeliveryMethodModel
import app.merchant.cart.SelectedDeliveryMethodModel
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity

interface DeliveryMethodEntitySelector {
    fun selectDeliveryMethod(
        availableDeliveryMethods: List<DeliveryMethodEntity>,
        selectedDeliveryMethod: SelectedDeliveryMethodModel?
    ): MenuDeliveryMethodModel?
}
