/*
 * Builds the checkout purchase callback analytics event from a checkout result, a purchased order,
 * or both, and tracks it through the checkout router. execute calls withValidCart, which picks the
 * cart and purchase request status. buildAnalyticsEvent then pulls summary, merchant, address,
 * delivery and payment data. A null required part throws IllegalStateException, which
 * withValidCart turns into a warning-level error report instead of a tracked event, as it also
 * does when no cart or status is found.
 */
package app.checkout.actions

import app.analytics8.CallbackCheckoutPurchase as CallbackCheckoutPurchaseEvent
import app.cart.CartModel
import app.cart.CheckoutConfiguration
import app.cart.PurchaseRequestStatusModel
import app.cart.PurchasedOrderModel
import app.di.monitoring.ErrorSeverity
import app.errors.errorMessage
import app.events2.EventsRouterRegistry
import app.order.extensions.appliedVoucherCampaignCode
import app.order.extensions.appliedVoucherCode
import app.order.extensions.appliedVoucherValue
import app.order.extensions.isScheduledDelivery
import app.order.extensions.selectedDeliveryMethod
import app.order.extensions.selectedDeliveryMode
import app.order.extensions.selectedPaymentSource
import app.order.extensions.totalItemsQuantity
import app.order.extensions.valuePaidWithWalletBalance
import app.payment.model.PaymentMethodGroup
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentTypeModel
import app.payment.model2.PaymentChannel
import app.payment5.PaymentSourceModel
import checkout.errorcode.CheckoutEmptyComponentsError
import checkout.state.CheckoutResult
import util.numeric.orZero
import util.numeric.toDoubleOrZero
import java.util.Locale

class PurchaseAnalyticsEvent(
    private val error: CheckoutResult?,
    private val purchasedOrder: PurchasedOrderModel?
) : CheckoutAction2 {

    /**
     * Every required value is checked before the event is built, so an incomplete cart never
     * yields a partial event; belroDexId must be non-null too. orderUuid becomes "" when there is
     * no purchased order. Delivery type, payment method and brand are lowercased with Locale.ROOT,
     * so the result does not depend on the device locale.
     */
    private fun buildAnalyticsEvent(
        belroDexId: String?,
        cart: CartModel?,
        checkoutConfiguration: CheckoutConfiguration,
        purchaseRequestStatus: PurchaseRequestStatusModel
    ): CallbackCheckoutPurchaseEvent {
        val cartSummary =
            checkNotNull(cart?.onlineCart?.summary)
        val merchant =
            checkNotNull(cart?.onlineCart?.merchant)
        val address =
            checkNotNull(cart?.offlineCart?.customer?.address)
        val deliveryMode = checkNotNull(cart.selectedDeliveryMode())
        val deliveryMethod =
            checkNotNull(cart.selectedDeliveryMethod())
        val paymentSource =
            checkNotNull(cart?.selectedPaymentSource)

        // Uses the wallet balance's method when no direct method is chosen. This throws
        // IllegalStateException, which the caller catches.
        val paymentMethodModel =
            paymentSource.paymentMethod ?: paymentSource.walletBalance?.paymentMethod
                ?: throw IllegalStateException()

        return CallbackCheckoutPurchaseEvent(
            cartId = checkNotNull(belroDexId),
            orderUuid = purchasedOrder?.uuid ?: "",
            checkoutType = checkoutConfiguration.id.name,
            addressId = address.id.toString(),
            frnUuid = merchant.uuid,
            merchantName = merchant.name,
            deliveryMode = deliveryMode.name,
            deliveryType = deliveryMethod.deliveryMethodId.lowercase(Locale.ROOT),
            scheduleDelivery = cart.isScheduledDelivery(),
            itemsQuantity = cart.totalItemsQuantity(),
            appliedVoucherCode = cart.appliedVoucherCode,
            campaignCode = cart.appliedVoucherCampaignCode,
            voucherValue = cart.appliedVoucherValue.toDoubleOrZero(),
            paidAmount = cartSummary.total,
            orderItemsTotal = cartSummary.subtotal,
            deliveryFee = cartSummary.deliveryFee,
            serviceFee = cartSummary.fees?.total.orZero(),
            paidWithWallet = cart.valuePaidWithWalletBalance,
            paymentType = paymentMethodModel.type.mapPaymentType(),
            paymentMethod = paymentMethodModel.code.description.lowercase(Locale.ROOT),
            paymentBrand = extractPaymentName(paymentSource)
                .orEmpty()
                .lowercase(Locale.ROOT),
            verificationSent = hasPaymentMethodId(paymentMethodModel),
            processType = purchaseRequestStatus.mapProcessType(),
            didSucceed = error.errorMessage().lowercase(Locale.ROOT),
            expectedAction = resolveExpectedAction(purchaseRequestStatus.expectedActionData),
            serverCode = purchaseRequestStatus.code
        )
    }

    /**
     * With a non-null error and a cart, the passed cart is used. Without an error, the purchased
     * order's cart is preferred over the passed one whenever the order has a cart. The status
     * comes from the error first, then from the order.
     */
    private fun EventsRouterRegistry.withValidCart(
        cart: CartModel?,
        block: (CartModel, PurchaseRequestStatusModel) -> Unit
    ) {
        // Falls back to the purchased order's cart and status when the error case lacks them
        val validCart = if (error != null && cart != null) {
            cart
        } else {
            purchasedOrder?.cart ?: cart
        }

        val purchaseRequestStatus = error?.purchaseRequestStatus ?: purchasedOrder?.purchaseRequestStatus

        // Nothing can be built without both a cart and a status, so a report is filed and the
        // block is skipped; the report describes the passed cart, not the chosen one.
        if (validCart == null || purchaseRequestStatus == null) {
            logInvalidCart(cart, this)
            return
        }

        // Only IllegalStateException is caught, which is what checkNotNull and the explicit throw
        // raise; any other exception propagates to execute's caller.
        try {
            block(validCart, purchaseRequestStatus)
        } catch (ex: IllegalStateException) {
            logInvalidCart(cart, this)
        }
    }

    private fun logInvalidCart(cart: CartModel?, emitters: EventsRouterRegistry) {
        emitters.backendEventsUseCases.appErrorReport(
            id = CheckoutEmptyComponentsError.BBX_CPEC,
            errorDomain = "[Order Checkout]",
            errorDescription = "Cart: $cart",
            severity = ErrorSeverity.WARNING
        )
    }

    /**
     * Used as an expression with no else branch, so the compiler demands a branch for each
     * PaymentChannel value.
     */
    private fun PaymentTypeModel.mapPaymentType() =
        when (code) {
            PaymentChannel.ONLINE -> CallbackCheckoutPurchaseEvent.PaymentType.ONLINE
            PaymentChannel.OFFLINE -> CallbackCheckoutPurchaseEvent.PaymentType.OFFLINE
        }

    private fun PurchaseRequestStatusModel.mapProcessType() =
        if (isAsyncProcess) CallbackCheckoutPurchaseEvent.ProcessType.A_S_Y_N_C
        else CallbackCheckoutPurchaseEvent.ProcessType.S_Y_N_C

    /**
     * Uses the first item's description from the wallet balance's method only when full balance is
     * enabled, and otherwise from the directly chosen method; the caller turns null into "".
     */
    private fun extractPaymentName(selectedPaymentSource: PaymentSourceModel): String? =
        if (selectedPaymentSource.walletBalance?.isFullBalanceEnable == true) {
            selectedPaymentSource.walletBalance?.paymentMethod?.items?.firstOrNull()?.description
        } else {
            selectedPaymentSource.paymentMethod?.items?.firstOrNull()?.description
        }

    /**
     * A payment action error supplies its action when it has one. Any other error, or a missing
     * action, falls back to the status's expected action data.
     */
    private fun resolveExpectedAction(expectedActionData: String?): String? {
        val paymentActionError = error as? CheckoutResult.PaymentActionError
        return paymentActionError?.paymentActionModel?.action ?: expectedActionData
    }

    /**
     * True only for a card model whose data has a non-null secure code; every other method group
     * gives false.
     */
    private fun hasPaymentMethodId(paymentMethodModel: PaymentMethodGroup) =
        (paymentMethodModel as? PaymentMethod3.CardModel)?.data?.secureCode != null

    /**
     * The chosen cart's analytics id becomes the event's cart id; if it is null, the event is
     * dropped and reported.
     */
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.withValidCart(cart) { safeCart, purchaseRequestStatus ->
            with(emitters.checkoutEventsRouter) {
                trackCheckoutPurchase(
                    buildAnalyticsEvent(
                        belroDexId = safeCart.analyticsId,
                        cart = safeCart,
                        checkoutConfiguration = safeCart.configuration,
                        purchaseRequestStatus = purchaseRequestStatus
                    )
                )
            }
        }
    }
}
