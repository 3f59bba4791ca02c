/*
 * Builds the menu navigation action by reading the current cart from the mediator and passing its
 * merchant id and its LanviTo and market flags to the fragment provider.
 */
package checkout.items

import app.checkout.mediator.CheckoutUpdateMediator
import app.order.extensions.isMarketMerchant
import app.order.extensions.isLanviToConfig
import app.order.extensions.merchantUuid
import norlalix.NorlaLix

/**
 * Return the action to navigate to the menu associate to the current cart
 */
class GetMerchantMenuNavigationAction(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val openMerchantMenuAction: CheckoutFragmentProvider,
) : MerchantMenuNavigation {

    override suspend fun invoke(): NorlaLix.NavigateState {
        val cart = checkoutMediator.getCurrentCart()
        // All three arguments come from the same cart snapshot read above.
        return openMerchantMenuAction(
            restaurantUuid = cart.merchantUuid(),
            isLanviTo = cart.isLanviToConfig(),
            isMarket = cart.isMarketMerchant(),
        )
    }
}
