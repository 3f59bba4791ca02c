/*
 * Reports a submitted checkout as a purchase event, or as a warning error report when no usable
 * cart is found. execute first picks the cart, preferring the purchased order's cart, and
 * buildOrder then turns it into an EventPurchaseApp from cart extension values and the three
 * payment helpers. Those helpers share one rule: when the whole order is paid from the wallet
 * balance, payment fields come from the wallet balance's payment method instead of the selected
 * payment method. The error given at construction feeds didSucceed through errorMessage.
 */
package app.checkout.actions

import app.analytics8.EventPurchaseApp
import app.cart.CartModel
import app.cart.PurchasedOrderModel
import checkout.errorcode.CheckoutEmptyComponentsError
import checkout.state.CheckoutResult
import app.di.monitoring.ErrorSeverity
import app.errors.errorMessage
import app.events2.EventsRouterRegistry
import app.order.extensions.appliedVoucherCode
import app.order.extensions.destinationAddress
import app.order.extensions.isEmpty
import app.order.extensions.isFullWalletBalance
import app.order.extensions.merchantMainFoodType
import app.order.extensions.merchantName
import app.order.extensions.merchantUuid
import app.order.extensions.orderFeesTotalValue
import app.order.extensions.orderSubtotalValue
import app.order.extensions.orderTotalValue
import app.order.extensions.selectedDeliveryMethod
import app.order.extensions.selectedPaymentMethodTypeCode
import app.order.extensions.selectedPaymentSource
import app.payment.model.PaymentMethod3

internal class OrderSubmitAction(
    private val error: CheckoutResult?,
    private val purchasedOrder: PurchasedOrderModel?,
) : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        // Unless both an error and a cart are given, the purchased order's cart is used.
        val currentCart =
            if ((error == null || cart == null) && purchasedOrder != null) purchasedOrder.cart else cart

        // A null or empty cart gets no purchase event; the report then carries the cart's string
        // form, for example "Cart: null".
        if (currentCart != null && !currentCart.isEmpty()) {
            emitters.checkoutEventsRouter.trackPurchaseApp(buildOrder(currentCart))
        } else {
            emitters.backendEventsUseCases.appErrorReport(
                CheckoutEmptyComponentsError.BBX_CPEC,
                "[Order Checkout]",
                "Cart: $currentCart",
                ErrorSeverity.WARNING,
            )
        }
    }

    private fun buildOrder(cart: CartModel): EventPurchaseApp =
        cart
            .onlineCart
            .merchant
            .let { merchant ->
                val deliveryAddress = cart.destinationAddress()
                // The delivery method id is lowercased, so "DELIVERY" would be sent as "delivery";
                // it is null when no delivery method is selected.
                val deliveryMethod = cart.selectedDeliveryMethod()?.deliveryMethodId?.lowercase()
                EventPurchaseApp(
                    frnUuid = cart.merchantUuid(),
                    city = deliveryAddress?.city,
                    state = deliveryAddress?.state,
                    paymentOption = paymentMethodName(cart),
                    paymentType = paymentTypeName(cart),
                    trackableDelivery = merchant.isOrderTrackable(),
                    didSucceed = error.errorMessage(),
                    deliveryType = deliveryMethod,
                    cuisine = cart.merchantMainFoodType(),
                    paymentDescription = paymentSubtypeName(cart),
                    merchantName = cart.merchantName(),
                    superRestaurant = merchant.isSuperMerchant,
                    appliedVoucherCode = cart.appliedVoucherCode,
                    orderItemsTotal = cart.orderSubtotalValue,
                    paidAmount = cart.orderTotalValue,
                    serviceFeeValue = cart.orderFeesTotalValue,
                )
            }

    /**
     * Gives the name of the payment type code. It is read from the wallet balance's payment method
     * on a full wallet payment and from the selected type code otherwise, and any missing link
     * yields null.
     */
    private fun paymentMethodName(cart: CartModel): String? =
        if (cart.isFullWalletBalance) {
            cart.selectedPaymentSource
                ?.walletBalance
                ?.paymentMethod
                ?.type
                ?.code
                ?.name
        } else {
            cart.selectedPaymentMethodTypeCode?.name
        }

    /**
     * Gives the description of the payment code. run is called on a selectedPaymentSource that may
     * be null, so every access inside uses safe calls. A Google Pay method reports its digital
     * wallet description instead of its code.
     */
    private fun paymentTypeName(cart: CartModel): String? =
        cart
            .selectedPaymentSource
            .run {
                if (cart.isFullWalletBalance) {
                    this
                        ?.walletBalance
                        ?.paymentMethod
                        ?.code
                        ?.description
                } else {
                    when (val method = this?.paymentMethod) {
                        is PaymentMethod3.GooglePayModel -> method.digitalWallet?.description
                        else -> method?.code?.description
                    }
                }
            }

    /**
     * Gives the description of the first item of the payment method in use, or null when it has no
     * items.
     */
    private fun paymentSubtypeName(cart: CartModel): String? =
        cart
            .selectedPaymentSource
            .run {
                if (cart.isFullWalletBalance) {
                    this
                        ?.walletBalance
                        ?.paymentMethod
                        ?.items
                        ?.firstOrNull()
                        ?.description
                } else {
                    this?.paymentMethod?.items?.firstOrNull()?.description
                }
            }
}
