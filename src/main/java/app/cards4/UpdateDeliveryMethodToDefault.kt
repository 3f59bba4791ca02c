/*
 * Selects the method whose type and id are both "DEFAULT" as an on-demand delivery method and
 * clears the take-away dialog flag, writing both through the base use case's updateCart. If the
 * list has no such method, the cart is left alone. The base class reaches the mediator and the
 * events registry through the overridden cartRepository and checkoutGateway properties.
 */
package app.cards4

import app.cart.DeliveryModel
import app.cart.DeliveryModel.DeliveryMethodModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class UpdateDeliveryMethodToDefault(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), DefaultMethodSelector {

    /**
     * Exposes the injected dependencies under the properties that BaseCheckoutUseCase declares.
     */
    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder

    override suspend fun selectDefaultMethod(
        updateCheckoutHandler: UpdateCheckoutHandler,
        availableMethods: List<DeliveryMethodModel>
    ) {
        // The first match wins, and a method that matches only on type or only on id is ignored.
        val defaultMethod = availableMethods.find { it.type == "DEFAULT" && it.id == "DEFAULT" }
        if (defaultMethod != null) {
            updateCart(updateCheckoutHandler, false) { currentCart ->
                currentCart.copy(
                    onlineCart = currentCart.onlineCart.copy(
                        delivery = currentCart.onlineCart.delivery.copy(
                            selectedDeliveryMethod = DeliveryModel.DeliveryMethod2.OnDemand(
                                defaultMethod.id
                            )
                        )
                    ),
                    offlineCart = currentCart.offlineCart.copy(
                        delivery = currentCart.offlineCart.delivery.copy(
                            hasShownTakeAwayDialog = false
                        )
                    )
                )
            }
        }
    }
}
