/*
 * Reports the groceries replacement option chosen for an offline delivery, tagged with the
 * merchant, the purchased order's uuid and number, and the error message. Nothing is sent when
 * there is no cart, when its offline delivery has no zaldeZa data, when no mode is selected, or
 * when the request status carries a message.
 */
package app.checkout.actions

import app.analytics8.CallbackGroceriesReplacementOption
import app.cart.CartModel
import app.cart.OfflineDeliveryModel
import app.cart.PurchasedOrderModel
import checkout.state.CheckoutResult
import app.errors.errorMessage
import app.events2.EventsRouterRegistry
import app.order.extensions.merchantUuid

internal class PaymentModeAction(
    private val error: CheckoutResult?,
    private val purchasedOrder: PurchasedOrderModel?,
) : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        cart?.let { currentCart ->
            currentCart.offlineCart?.delivery?.zaldeZa?.let { mode ->
                requestModeIfMissing(mode) { zaldeZa ->
                    emitters.checkoutEventsRouter.trackGroceriesReplacementOption(
                        createPaymentRequest(currentCart, zaldeZa),
                    )
                }
            }
        }
    }

    /**
     * orderUuid and orderId are null when no purchased order was given; the order number is sent
     * as text.
     */
    private fun createPaymentRequest(cart: CartModel, zaldeZa: String) = CallbackGroceriesReplacementOption(
        frnUuid = cart.merchantUuid(),
        replacementOption = zaldeZa,
        orderUuid = purchasedOrder?.uuid,
        orderId = purchasedOrder?.number?.toString(),
        didSucceed = error.errorMessage(),
    )

    // The selected mode is only reported when the request status carries no message.
    private fun requestModeIfMissing(
        zaldeZa: OfflineDeliveryModel.OfflineZaldeZaModel?,
        onModeSelected: (String) -> Unit,
    ) {
        val requestStatus = getRequestStatus()
        // expectedActionData takes precedence over message; a non-null value in either one stops
        // the report.
        val requestMessage = requestStatus?.expectedActionData ?: requestStatus?.message
        zaldeZa?.selectedMode?.let { selection ->
            if (requestMessage == null) {
                onModeSelected(selection.mode)
            }
        }
    }

    /**
     * The error's request status is used first; the purchased order's status is read only when
     * that is null.
     */
    private fun getRequestStatus() = error?.purchaseRequestStatus ?: purchasedOrder?.purchaseRequestStatus
}
