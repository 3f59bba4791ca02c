/*
 * Wraps a CartRepository so checkout screens can read, observe, update and clear the cart, with
 * failures reported as PurchaseError. Reads and observers pass straight through to the repository.
 * Both public update methods go through the private updateCart, which works in three steps. It
 * fetches the stored cart and runs the caller's update on it. It then returns the cart unchanged,
 * clears the repository if the result is empty, or hands the update to a repository write whose
 * RequestError is translated by toUiResult and mapCheckoutError.
 */
package app.checkout.mediator

import app.cart.CartModel
import app.cart.CheckoutErrorCode
import app.cart.CheckoutType
import app.cart.PurchasedOrderModel
import app.cart.ItemsModel
import app.cart2.CartRepository
import checkout.state.CheckoutResult
import app.order.extensions.isEmpty
import app.purchase.error.PurchaseError
import app.purchase.error.RequestError
import app.result2.Result2
import kotlinx.coroutines.flow.Flow

class CheckoutUpdateMediator(
    private val checkoutRepository: CartRepository
) {
    private fun shouldRevalidate(cart: CartModel): Boolean {
        return cart.isEmpty()
    }

    private fun toSuccessResult(
        cart: CartModel
    ): Result2<CartModel?, PurchaseError> {
        val clearedCart = cart
        return Result2.Success(clearedCart)
    }

    private suspend fun updateCart(
        executeUpdate: suspend (CartModel) -> CartModel,
        updateStrategy: suspend (CartRepository, suspend (CartModel) -> CartModel) -> Result2<CartModel, RequestError>
    ): Result2<CartModel?, PurchaseError> {
        // With no stored cart the update is never run and the call succeeds with null, so callers
        // must handle a null cart on success.
        val cart = checkoutRepository.fetchCart() ?: return Result2.Success(null)
        val updatedCart = executeUpdate(cart)
        return when {
            // Uses ==, so an update returning an equal cart skips the repository and reports the
            // fetched cart as success.
            updatedCart == cart -> {
                Result2.Success(cart)
            }

            // An update that leaves the cart empty clears the stored cart instead of sending it
            shouldRevalidate(updatedCart) -> {
                checkoutRepository.clearCart()
                // Returns the cart as fetched before the update, not the emptied result.
                toSuccessResult(cart)
            }

            else -> {
                // executeUpdate has already run once above to choose the branch and is passed to
                // the strategy as well, so it should give the same result if run again.
                toUiResult(updateStrategy(checkoutRepository, executeUpdate))
            }
        }
    }

    /**
     * Each RequestError subtype maps to one PurchaseError. The when has no else branch, so a new
     * RequestError subtype needs a branch here before this compiles.
     */
    private fun <T> toUiResult(result: Result2<T, RequestError>): Result2<T, PurchaseError> {
        return when (result) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Failure -> {
                Result2.Failure<PurchaseError>(when (val error = result.value) {
                    is RequestError.ServerError -> {
                        mapCheckoutError(error)
                    }
                    is RequestError.SimpleError -> {
                        PurchaseError.Generic(null, error.purchaseRequestStatus)
                    }
                    is RequestError.PaymentActionError<*> -> {
                        PurchaseError.PaymentActionError(error.errorData, error.purchaseRequestStatus)
                    }
                    is RequestError.TitledError -> {
                        PurchaseError.BenefitsError(error.title, error.message, error.requestStatus)
                    }
                })
            }
        }
    }

    fun observeUpdateSignals(): Flow<ItemsModel> {
        return checkoutRepository.observeCartState()
    }

    fun observeCart(): Flow<CartModel?> {
        return checkoutRepository.observeCart()
    }

    suspend fun getCurrentCart(): CartModel? {
        return checkoutRepository.fetchCart()
    }

    suspend fun getCurrentCheckoutId(): CheckoutType? {
        return getCurrentCart()?.configuration?.id
    }

    /**
     * True only when no cart is stored; a stored cart with no items still gives false.
     */
    suspend fun isCartEmpty(): Boolean {
        return getCurrentCart() == null
    }

    /**
     * Writes through the repository's updateCartMetadata, whereas updateCurrentCart uses its
     * updateCart.
     */
    suspend fun updateCart(
        executeUpdate: suspend (CartModel) -> CartModel
    ): Result2<CartModel?, PurchaseError> {
        return updateCart(executeUpdate) { update, executeUpdate2 -> update.updateCartMetadata(executeUpdate2) }
    }

    suspend fun updateCurrentCart(
        executeUpdate: suspend (CartModel) -> CartModel
    ): Result2<CartModel?, PurchaseError> {
        return updateCart(executeUpdate) { update, executeUpdate2 -> update.updateCart(executeUpdate2) }
    }

    suspend fun clearCartState() {
        checkoutRepository.clearCart()
    }

    suspend fun clearExpectedActionMessage() {
        checkoutRepository.updateCartMetadata { cart: CartModel -> cart.copy(expectedActionMessage = null) }
    }

    suspend fun refreshCart(cart: CartModel): Result2<CartModel, RequestError> {
        return checkoutRepository.saveCart(cart)
    }

    suspend fun loadSelection(): Result2<PurchasedOrderModel, CheckoutResult> {
        return checkoutRepository.checkout()
    }

    suspend fun syncCart() {
        checkoutRepository.refreshCart()
    }

    /**
     * A closed restaurant keeps the status, an expired time slot becomes OfflineError without
     * status or message, and any other or unknown code becomes Generic with the server message.
     */
    private fun mapCheckoutError(error: RequestError.ServerError): PurchaseError {
        return when (CheckoutErrorCode.fromCode(error.requestStatus.code)) {
            CheckoutErrorCode.RESTAURANT_CLOSED -> PurchaseError.ClosedMerchantError(error.requestStatus)
            CheckoutErrorCode.EXPIRED_TIME_SLOT -> PurchaseError.OfflineError
            else -> PurchaseError.Generic(error.message, error.requestStatus)
        }
    }
}
