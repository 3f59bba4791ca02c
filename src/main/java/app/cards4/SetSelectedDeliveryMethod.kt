/*
 * Stores a user-chosen delivery method in the checkout. It first passes the method to the
 * suggestion action. It then runs a non-local cart update that writes the method into the online
 * delivery and recomputes the offline takeaway-dialog flag.
 */
package app.cards4

import app.cart.DeliveryModel.DeliveryMethod2 as DeliveryMethod
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry
import zaldeza.SetShouldUpdateSelectedSuggestionAction

class SetSelectedDeliveryMethod(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
    private val setShouldUpdateSelectedSuggestion: SetShouldUpdateSelectedSuggestionAction
) : BaseCheckoutUseCase(), SelectedDeliveryMethodUseCase {

    /**
     * The base class requires these properties, and they forward the constructor's mediator and
     * registry.
     */
    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    override suspend fun setSelectedDeliveryMethod(
        updateCheckoutHandler: UpdateCheckoutHandler,
        method: DeliveryMethod
    ) {
        // Called before the cart is changed, with the new method's id and whether that method is
        // on demand.
        setShouldUpdateSelectedSuggestion.setShouldUpdateSelectedSuggestion(
            deliveryMethod = method.deliveryMethodId,
            selectedIsOnDemand = method is DeliveryMethod.OnDemand,
            updateCheckoutHandler = updateCheckoutHandler
        )

        updateCart(
            updateCheckoutHandler = updateCheckoutHandler,
            updateOnlyLocal = false
        ) { cart ->
            val delivery = cart.onlineCart.delivery
            val resolvedDelivery = delivery.getResolvedMethod()
            // The dialog flag survives only if it was already set and the new method has the same
            // id as the currently resolved one. For example, switching from method A to method B
            // clears it, and a null resolution also clears it.
            val hasShownTakeAwayDialog = cart.offlineCart.delivery.hasShownTakeAwayDialog &&
                    method.deliveryMethodId == resolvedDelivery?.deliveryMethodId

            cart.copy(
                onlineCart = cart.onlineCart.copy(
                    delivery = cart.onlineCart.delivery.copy(
                        selectedDeliveryMethod = method
                    )
                ),
                offlineCart = cart.offlineCart.copy(
                    delivery = cart.offlineCart.delivery.copy(
                        hasShownTakeAwayDialog = hasShownTakeAwayDialog
                    )
                )
            )
        }
    }
}
