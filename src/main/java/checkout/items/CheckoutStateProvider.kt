/*
 * Gives a Flow of item models taken from the checkout mediator's update signals.
 */
package checkout.items

import app.cart.ItemsModel
import app.checkout.mediator.CheckoutUpdateMediator
import kotlinx.coroutines.flow.Flow

class CheckoutStateProvider(
    private val checkoutMediator: CheckoutUpdateMediator
) : StateProvider {
    override fun invoke(): Flow<ItemsModel> = checkoutMediator.observeUpdateSignals()
}
