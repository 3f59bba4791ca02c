/*
 * Sends a cashback-sent event for the gamified cashback on the purchased order's cart, ignoring
 * the cart passed to execute.
 */
package app.checkout.actions

import app.analytics8.CashbackSent
import app.cart.CartModel
import app.cart.PurchasedOrderModel
import app.events2.EventsRouterRegistry
import app.ui.isZeroOrNull

internal class PriceUpdateAction(
    private val purchasedOrder: PurchasedOrderModel?,
) : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        val orderId = purchasedOrder?.cart?.analyticsId
        val amount = purchasedOrder?.cart?.offlineCart?.promotion?.gamifiedCashback?.cashbackValue

        // No event is sent when isZeroOrNull holds for the cashback value; the let then supplies a
        // non-null value to the event.
        if (!amount.isZeroOrNull()) {
            amount?.let {
                emitters.checkoutEventsRouter.trackCashbackSent(
                    CashbackSent(
                        cartId = orderId,
                        cashbackValue = it,
                    ),
                )
            }
        }
    }
}
