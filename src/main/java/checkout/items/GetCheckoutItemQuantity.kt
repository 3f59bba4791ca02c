package checkout.items

import app.checkout.mediator.CheckoutUpdateMediator
import app.order.extensions.items
import app.result2.Result2
import checkout.state.Checkout

/**
 * Use case that returns the current quantity of a specific item in the user's checkout.
 */
internal class GetCheckoutItemQuantity(
    private val checkoutMediator: CheckoutUpdateMediator
) : CheckoutItemQuantityProvider {

    /**
     * Never fails; an item code that is absent yields a success of zero.
     */
    override suspend operator fun invoke(itemCode: String): Result2<Int, Checkout> {
        val checkoutModel = checkoutMediator.getCurrentCart()
        // The same code can appear on several lines, so every matching line is summed.
        val itemsFiltered = checkoutModel.items()
            .filter { it.code == itemCode }
        val totalQuantity = itemsFiltered
            .sumBy { item -> item.quantity }
        return Result2.Success(value = totalQuantity)
    }
}
