/*
 * Contract for picking one menu delivery method from the available ones, given an optional earlier
 * selection.
 */
package app.deliverymethod

import app.merchant.cart.MenuDeliveryMethodModel
import app.merchant.cart.SelectedDeliveryMethodModel

interface DeliveryMethodSelector {
    fun selectDeliveryMethod(
        availableDeliveryMethods: List<MenuDeliveryMethodModel>,
        selectedDeliveryMethod: SelectedDeliveryMethodModel?
    ): MenuDeliveryMethodModel?
}
