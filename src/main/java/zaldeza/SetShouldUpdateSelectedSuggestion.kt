/*
 * Works out whether the selected suggestion must be refreshed after a delivery choice, and stores
 * that flag in the offline cart. It reads the current checkout's online cart and compares the
 * caller's chosen method id and on-demand choice with the resolved delivery method. It then passes
 * a copy-based transform to the inherited updateCart.
 */
package zaldeza

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry
import app.providers3.GetCurrentCheckout
import app.cart.DeliveryModel.ResolvedDeliveryMethod

class SetShouldUpdateSelectedSuggestion(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
    private val getCurrentCheckout: GetCurrentCheckout,
) : BaseCheckoutUseCase(),
    SetShouldUpdateSelectedSuggestionAction {

    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    override suspend fun setShouldUpdateSelectedSuggestion(
        deliveryMethod: String,
        selectedIsOnDemand: Boolean,
        updateCheckoutHandler: UpdateCheckoutHandler,
    ) {
        // With no checkout or no online cart nothing is written, so any earlier flag keeps its
        // value.
        val checkout = getCurrentCheckout.invoke() ?: return
        val onlineCart = checkout.onlineCart ?: return
        val delivery = onlineCart.delivery
        val merchant = onlineCart.merchant
        val resolvedDeliveryMethod = delivery.getResolvedMethod()
        // Express groceries delivery is checked first and takes precedence over the driver-shopper
        // branch; any other cart gets false, which clears the flag. Example: a resolved EXPRESS
        // with chosen STANDARD gives true, and so does no resolved method with chosen EXPRESS.
        val shouldUpdateSelectedSuggestion: Boolean = if (delivery.isGroceriesExpressDelivery) {
            // True when the chosen method switches to or from express delivery
            when (resolvedDeliveryMethod?.deliveryMethodId) {
                "EXPRESS" -> deliveryMethod != "EXPRESS"
                else -> deliveryMethod == "EXPRESS"
            }
        } else if (merchant.isDriverShopper) {
            // Example: a resolved DEFAULT that is not OnDemand, with selectedIsOnDemand true,
            // gives true.
            val isOnDemandChanged =
                selectedIsOnDemand != (resolvedDeliveryMethod is ResolvedDeliveryMethod.OnDemand)
            // True when the on-demand choice changed and either side is the default method
            when (resolvedDeliveryMethod?.deliveryMethodId) {
                "DEFAULT" -> isOnDemandChanged
                else -> isOnDemandChanged && deliveryMethod == "DEFAULT"
            }
        } else false

        // Only shouldUpdateSelectedSuggestion changes; every enclosing level is copied so the rest
        // of the offline cart stays intact.
        updateCart(updateCheckoutHandler) { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(
                    delivery = cart.offlineCart.delivery.copy(
                        zaldeZa = cart.offlineCart.delivery.zaldeZa.copy(
                            shouldUpdateSelectedSuggestion = shouldUpdateSelectedSuggestion
                        )
                    )
                )
            )
        }
    }
}
