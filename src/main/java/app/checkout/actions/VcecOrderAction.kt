/*
 * Reports a checkout view event for a non-empty cart, or a warning error report with the BBX_VCEC
 * code when the cart is null or empty. The event combines merchant, fee, total, delivery, address,
 * login and payment fields read through cart extension functions, plus the step given at
 * construction.
 */
package app.checkout.actions

import app.analytics8.ViewCheckout as ViewCheckoutEvent
import app.cart.CartModel
import checkout.errorcode.CheckoutEmptyComponentsError
import app.di.monitoring.ErrorSeverity
import app.events2.EventsRouterRegistry
import app.order.extensions.destinationAddress
import app.order.extensions.isCustomerLogged
import app.order.extensions.isEmpty
import app.order.extensions.isScheduledDelivery
import app.order.extensions.merchantName
import app.order.extensions.merchantUuid
import app.order.extensions.orderFeesTotalValue
import app.order.extensions.orderSubtotalValue
import app.order.extensions.orderTotalValue
import app.order.extensions.deliveryFee
import app.order.extensions.selectedDeliveryMode
import app.order.extensions.selectedPaymentSource

internal class VcecOrderAction(
    private val currentStep: Int,
) : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        if (cart != null && !cart.isEmpty()) {
            emitters.checkoutEventsRouter.trackViewCheckout(buildOrderLog(cart))
        } else {
            logVcecWarning(cart, emitters)
        }
    }

    /**
     * The step is sent as given with an "S" prefix, so step 2 becomes "S2". The delivery mode name
     * is lowercased and is null when no mode is selected. Payment fields come from the selected
     * payment source and are null when any link is missing.
     */
    private fun buildOrderLog(it: CartModel) =
        it.let { cart ->
            ViewCheckoutEvent(
                frnUuid = cart.merchantUuid(),
                deliveryFee = cart.deliveryFee,
                merchantName = cart.merchantName(),
                orderItemsTotal = cart.orderSubtotalValue,
                deliveryMode = cart.selectedDeliveryMode()?.name?.lowercase(),
                scheduleDelivery = cart.isScheduledDelivery(),
                currentStep = "S$currentStep",
                checkoutType = cart.configuration.id.name,
                cartId = cart.analyticsId,
                isLogged = cart.isCustomerLogged(),
                addressId = cart.destinationAddress()?.uuid,
                totalAmount = cart.orderTotalValue,
                serviceFee = cart.orderFeesTotalValue,
                paymentMethodType = cart.selectedPaymentSource?.paymentMethod?.type?.code?.name,
                paymentMethodDescription = cart.selectedPaymentSource?.paymentMethod?.code?.description,
            )
        }

    /**
     * The report carries the cart's string form, which reads "Cart: null" when no cart was given.
     */
    private fun logVcecWarning(cart: CartModel?, emitters: EventsRouterRegistry) {
        emitters.backendEventsUseCases.appErrorReport(
            CheckoutEmptyComponentsError.BBX_VCEC,
            "[Order Checkout]",
            "Cart: $cart",
            ErrorSeverity.WARNING,
        )
    }
}
