/*
 * Routes an add-items request to the cart initializer registered for the checkout type in the
 * initial values. The initializer is obtained from its provider on every call.
 */
package checkout.items

import app.cart.CheckoutState2
import app.cart.CheckoutType
import app.cart.InitialCheckoutValuesModel
import app.purchase.error.PurchaseError
import app.result2.Result2

internal class CheckoutAddItemsUseCaseRouter(
    private val useCaseProviders: Map<CheckoutType, @JvmSuppressWildcards javax.inject.Provider<CartInitializer>>
) : AddCheckoutItemsUseCase {

    override suspend fun addItems(
        initialValues: InitialCheckoutValuesModel
    ): Result2<CheckoutState2, PurchaseError> =
        findUseCase(initialValues.checkoutId).createCart(initialValues)

    /**
     * An unregistered checkout type throws IllegalArgumentException instead of returning a failure
     * result.
     */
    private fun findUseCase(checkoutId: CheckoutType): CartInitializer = useCaseProviders
        .get(checkoutId)?.get() ?: throw IllegalArgumentException(
        buildMissingUseCaseMessage(
            checkoutId
        )
    )

    private fun buildMissingUseCaseMessage(checkoutId: CheckoutType) =
        "Cannot find use case to add items on checkout with id $checkoutId."
}
