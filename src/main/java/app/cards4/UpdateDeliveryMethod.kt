/*
 * Applies a requested delivery mode and method to the current cart, but only when the cart's
 * merchant matches the given restaurant. Within one cart update it sets the mode and keeps the
 * take-away dialog flag only if the method is unchanged. It then builds a slot or on-demand method
 * and selects it if the selector reports it available. Otherwise, on a mode change, it asks the
 * selector for a method that fits the new mode.
 */
package app.cards4

import app.cart.DeliveryModel
import app.cart.DeliveryModel2
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout9.PaymentMethodSelector

class UpdateDeliveryMethod(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val deliveryMethodsService: PaymentMethodSelector
) : DeliveryMethodUpdater {

    override suspend fun updateDeliveryMethod(
        restaurantUuid: String?,
        deliveryMode: DeliveryModel.DeliveryMode3,
        deliveryMethodId: String,
        slotId: String?
    ) {
        val cart = checkoutMediator.getCurrentCart()
        val merchant = cart?.onlineCart?.merchant
        // Returns without touching the cart when there is no cart or merchant, or the merchant's
        // uuid differs from restaurantUuid.
        if (merchant == null || merchant.uuid != restaurantUuid) return

        checkoutMediator.updateCurrentCart { currentCart ->
            val currentMethod = currentCart.onlineCart.delivery.getResolvedMethod()
            // The flag survives only when the requested id equals the currently resolved method's
            // id; a different method, or no resolved method, clears it.
            val hasShownTakeAwayDialog = currentCart.offlineCart.delivery.hasShownTakeAwayDialog && 
                deliveryMethodId == currentMethod?.deliveryMethodId

            var updatedCart = currentCart.copy(
                onlineCart = currentCart.onlineCart.copy(
                    delivery = currentCart.onlineCart.delivery.copy(
                        selectedDeliveryMode = deliveryMode
                    )
                ),
                offlineCart = currentCart.offlineCart.copy(
                    delivery = currentCart.offlineCart.delivery.copy(
                        hasShownTakeAwayDialog = hasShownTakeAwayDialog
                    )
                )
            )

            // A non-null slotId yields a Slot, e.g. ("m1", "s2"), while a null slotId yields
            // OnDemand("m1").
            val name = if (slotId != null) {
                DeliveryModel.DeliveryMethod2.Slot(deliveryMethodId, slotId)
            } else {
                DeliveryModel.DeliveryMethod2.OnDemand(deliveryMethodId)
            }

            // Checked against the current cart's method list, which matches updatedCart's because
            // only the mode and flag were changed above.
            updatedCart = if (deliveryMethodsService.isMethodAvailable(currentCart.onlineCart.delivery.availableDeliveryMethods, name)) {
                updatedCart.copy(
                    onlineCart = updatedCart.onlineCart.copy(
                        delivery = updatedCart.onlineCart.delivery.copy(
                            selectedDeliveryMethod = name
                        )
                    )
                )
            } else if (deliveryMode != currentCart.onlineCart.delivery.selectedDeliveryMode) {
                // Requested method unavailable but mode changed: the selector picks a method for
                // the new mode from the available list.
                val selectMethod = deliveryMethodsService.selectMethod(
                    updatedCart.onlineCart.delivery.availableDeliveryMethods,
                    deliveryMode
                )
                updatedCart.copy(
                    onlineCart = updatedCart.onlineCart.copy(
                        delivery = updatedCart.onlineCart.delivery.copy(
                            selectedDeliveryMethod = selectMethod
                        )
                    )
                )
            } else {
                // Unavailable method and unchanged mode: the previous selection is kept, while the
                // mode and flag changes still apply.
                updatedCart
            }

            updatedCart
        }
    }
}
