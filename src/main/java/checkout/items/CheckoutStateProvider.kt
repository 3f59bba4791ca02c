package checkout.items

import app.cart.ItemsModel
import app.checkout.mediator.CheckoutUpdateMediator
import kotlinx.coroutines.flow.m0_2

/**
 * Exposes the mediator's update signals unchanged, so every collector sees the same source.
 */
class CheckoutStateProvider(
    private val checkoutMediator: CheckoutUpdateMediator
) : StateProvider {
    override fun invoke(): m0_2<ItemsModel> = checkoutMediator.observeUpdateSignals()
}
