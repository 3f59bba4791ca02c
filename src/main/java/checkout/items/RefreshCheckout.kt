/*
 * Refreshes checkout by clearing the mediator's cart state, with no other change.
 */
package checkout.items

import app.checkout.mediator.CheckoutUpdateMediator

class RefreshCheckout(
    private val checkoutMediator: CheckoutUpdateMediator,
) : RefreshCheckoutAction {

    override suspend operator fun invoke() {
        checkoutMediator.clearCartState()
    }

}
