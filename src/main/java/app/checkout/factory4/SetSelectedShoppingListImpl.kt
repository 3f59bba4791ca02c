/*
 * Use case that renames the shopping list in the checkout's offline cart by passing the caller's
 * handler and an update lambda to the base class's updateCart.
 */
package app.checkout.factory4

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

internal class SetSelectedShoppingListImpl(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), SetSelectedShoppingListUseCase {

    /**
     * These overrides give BaseCheckoutUseCase the injected mediator and events registry under the
     * property names it declares.
     */
    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    override suspend fun setSelectedShoppingList(
        updateCheckoutHandler: UpdateCheckoutHandler,
        shoppingListName: String
    ) {
        // Nested copies change only listName, and every other field of the cart, offline cart and
        // shopping list is kept.
        updateCart(updateCheckoutHandler) { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(
                    shoppingList = cart.offlineCart.shoppingList.copy(listName = shoppingListName)
                )
            )
        }
    }
}
