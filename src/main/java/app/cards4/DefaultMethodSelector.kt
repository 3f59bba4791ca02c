/*
 * Contract for picking a default delivery method from the available methods and applying it
 * through a checkout update handler.
 */
package app.cards4

import app.cart.DeliveryModel.DeliveryMethodModel
import app.cart.DeliveryModel2
import app.checkout.usecase2.UpdateCheckoutHandler

interface DefaultMethodSelector {
    suspend fun selectDefaultMethod(
        updateCheckoutHandler: UpdateCheckoutHandler,
        availableMethods: List<DeliveryMethodModel>
    )
}
