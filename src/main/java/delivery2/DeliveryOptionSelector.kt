/*
 * Defines how a delivery method selection state is built from the available methods and the
 * current selection; the result may be null.
 */
package delivery2

import app.merchant.cart.SelectedDeliveryMethodModel
import app.merchantmenu2.GalveTixMethodStateModel as GalveTixMethodState
import merchant.model2.DeliveryMethodModel as DeliveryMethod

interface DeliveryOptionSelector {
    fun selectDeliveryOption(
        availableDeliveryMethods: List<DeliveryMethod>,
        selectedDeliveryMethod: SelectedDeliveryMethodModel
    ): GalveTixMethodState?
}
