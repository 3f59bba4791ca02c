/*
 * Base for checkout use cases whose subclasses supply an events registry and a mediator: emitEvent
 * runs an action against the current cart, while updateCheckout applies a cart edit through the
 * mediator and reports the Result2 outcome to an UpdateCheckoutHandler and optional callbacks,
 * calling onFinish last on either path.
 */
package app.checkout.usecase2

import app.cart.CartModel
import app.checkout.actions.CheckoutAction2
import app.checkout.mediator.CheckoutUpdateMediator
import app.events2.EventsRouterRegistry
import app.result2.Result2

abstract class BaseCheckoutUseCase {

    abstract val checkoutGateway: EventsRouterRegistry
    abstract val cartRepository: CheckoutUpdateMediator

    suspend fun emitEvent(event: CheckoutAction2) {
        val currentCart = cartRepository.getCurrentCart()
        event.execute(checkoutGateway, currentCart)
    }

    /**
     * Same as updateCheckout, for updates written as a function of the cart.
     */
    suspend fun updateCart(
        updateCheckoutHandler: UpdateCheckoutHandler,
        updateOnlyLocal: Boolean = true,
        update: suspend (cart: CartModel) -> CartModel
    ) = updateCheckout(updateCheckoutHandler, updateOnlyLocal, executeUpdate = { update(this) })

    suspend fun updateCheckout(
        updateCheckoutHandler: UpdateCheckoutHandler,
        updateOnlyLocal: Boolean = true,
        continueToPurchaseOnFinish: Boolean = false,
        onSuccess: suspend (cart: CartModel?) -> Unit = {},
        onError: suspend (errorCode: Int?, errorMessage: String?) -> Unit = { _, _ -> },
        onFinish: suspend () -> Unit = {},
        executeUpdate: suspend CartModel.() -> CartModel
    ) {
        // updateOnlyLocal chooses which mediator method runs executeUpdate; either result is split
        // by the when below.
        val cart = if (updateOnlyLocal) {
            cartRepository.updateCart(executeUpdate = executeUpdate)
        } else {
            cartRepository.updateCurrentCart(executeUpdate = executeUpdate)
        }
        when (cart) {
            is Result2.Success -> {
                val updatedCart = cart.value

                // The purchase hand-off is signalled before any message or success callback runs.
                if (continueToPurchaseOnFinish) updateCheckoutHandler.onContinueToPurchase()
                // A message on the updated cart goes to the handler as a cart id and also to
                // onError with a null code, and onSuccess still follows.
                updatedCart?.message?.let { message ->
                    updateCheckoutHandler.onCartIdReceived(cartId = message)
                    onError(null, message)
                }
                onSuccess(updatedCart)
                onFinish()
            }
            is Result2.Failure -> {
                val error = cart.value
                val networkError = error.purchaseRequestStatus

                // Both arguments are null when the failure has no purchaseRequestStatus.
                onError(networkError?.httpCode, networkError?.message)
                updateCheckoutHandler.onError(error = error)
                onFinish()
            }
        }
    }
}
