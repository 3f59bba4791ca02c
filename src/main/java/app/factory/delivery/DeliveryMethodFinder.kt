package app.factory.delivery

import app.deliverymethod.DeliveryMethodSelector
import app.merchant.cart.MenuDeliveryMethodModel
import app.merchant.cart.SelectedDeliveryMethodModel

/**
 * Finds the available method that the selection names: both its mode and its id must match, and
 * the first such method wins. No selection, or one that matches nothing, gives null.
 */
class DeliveryMethodFinder : DeliveryMethodSelector {

    override fun selectDeliveryMethod(
        availableDeliveryMethods: List<MenuDeliveryMethodModel>,
        selectedDeliveryMethod: SelectedDeliveryMethodModel?
    ): MenuDeliveryMethodModel? {
        val selection = selectedDeliveryMethod ?: return null
        return availableDeliveryMethods.firstOrNull {
            it.mode.toServiceType() == selection.selectedDeliveryMode && it.id == selection.deliveryMethodId
        }
    }
}
