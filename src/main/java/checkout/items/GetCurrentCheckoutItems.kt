/*
 * Returns the items of the cart the mediator currently holds, reading it anew on every call.
 */
package checkout.items

import app.cart.ItemsModel.ItemModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.order.extensions.items

internal class GetCurrentCheckoutItems(
    private val checkoutMediator: CheckoutUpdateMediator
) : GetCurrentCheckoutItemsUseCase {

    override suspend operator fun invoke(): List<ItemModel> {
        val checkoutModel = checkoutMediator.getCurrentCart()
        return checkoutModel.items()
    }
}
