/*
 * Pays a tip for a purchased order by calling ProcessPaymentUseCase with TIP-to-DRIVER options.
 * The single payment method is built from the cart's selected payment source and its tip value.
 * Tracking brackets the call: trackTips is sent before the payment, and trackResult after it, with
 * Success or with an Error carrying the mapped message and action. The caller gets
 * Result2.Success(Unit), or Result2.Failure holding an ErrorInfo.Failure built from the
 * PaymentIssue. The EventTracker used here comes from app.factory.state, not the events2
 * interface.
 */
package app.checkout.valvalia

import app.cart.PurchasedOrderModel
import app.factory.state.AccessPoint2
import app.factory.state.EventTracker
import app.factory.state.TrackingResult
import app.order.extensions.customerAccountUuid
import app.order.extensions.valvaLiaValue
import app.order.extensions.merchantUuid
import app.order.extensions.paymentAdditionalParameters
import app.order.extensions.paymentSecurityParameters
import app.order.extensions.selectedPaymentSource
import payment.failure.PaymentIssue
import app.payment.model.PaymentMethodGroup
import app.payment.model.ProcessPaymentOptions
import app.payment.model.ProcessPaymentPaymentMethod
import app.payment.model.ReceiverType
import app.payment.model.SubjectType
import app.payment.usecase.ProcessPaymentUseCase
import app.result2.Result2
import checkout.state.ErrorInfo
import java.math.BigDecimal

internal class ExecuteValvaLia(
    private val processPayment: ProcessPaymentUseCase,
    private val tipEventsRouter: EventTracker
) : ValvaLiaExecutor {

    override suspend fun invoke(purchasedOrderModel: PurchasedOrderModel): Result2<Unit, ErrorInfo> {
        val cart = purchasedOrderModel.cart
        val selectedPaymentMethod = cart.selectedPaymentSource?.paymentMethod
        // With no selected payment source or method, an empty list is passed and the payment is
        // still attempted.
        val paymentMethods = selectedPaymentMethod?.let { buildPaymentMethods(it, cart.valvaLiaValue()) } ?: emptyList()
        // A missing customer account UUID is sent as an empty string in the options.
        val accountUUId = cart.customerAccountUuid() ?: ""
        val options = createTipPaymentRequest(accountUUId, purchasedOrderModel.uuid)
        // This is sent before processPayment, so the selection is tracked even when the payment
        // later fails.
        trackValvaLiaSelected(cart.valvaLiaValue(), selectedPaymentMethod, purchasedOrderModel)

        val processPaymentResult = processPayment(
            processPaymentPaymentMethods = paymentMethods,
            paymentProcessOptions = options,
            additionalData = cart.paymentAdditionalParameters,
            contextInfo = cart.paymentSecurityParameters
        )

        return when (processPaymentResult) {
            is Result2.Success -> {
                trackPaymentEvent(
                    TrackingResult.Success,
                    cart.valvaLiaValue(),
                    selectedPaymentMethod,
                    purchasedOrderModel,
                    cart.merchantUuid()
                )
                Result2.Success(Unit)
            }
            is Result2.Failure -> {
                val value = processPaymentResult.value
                // A missing error message, or a missing action when the issue has none, is kept as
                // an empty string.
                val errorInfo = ErrorInfo.Failure(mapProcessPaymentError(value).orEmpty(), value.action?.action.orEmpty())
                // errorAction is passed only on failure; on success it keeps its null default.
                trackPaymentEvent(
                    TrackingResult.Error(errorInfo.message, errorInfo.action),
                    cart.valvaLiaValue(),
                    selectedPaymentMethod,
                    purchasedOrderModel,
                    cart.merchantUuid(),
                    errorInfo.action
                )
                Result2.Failure(errorInfo)
            }
        }
    }

    private fun trackValvaLiaSelected(
        amount: BigDecimal,
        paymentMethod: PaymentMethodGroup?,
        purchasedOrder: PurchasedOrderModel
    ) {
        // The brand is the name of the group's first item, and is null when items is empty or
        // absent.
        val methodName = paymentMethod?.items?.firstOrNull()?.name
        val methodType = paymentMethod?.code?.name
        tipEventsRouter.trackTips(
            tipsValue = amount,
            customValue = false,
            paymentBrand = methodName,
            paymentMethod = methodType,
            orderUuid = purchasedOrder.uuid,
            driverUuid = null,
            frnUuid = purchasedOrder.cart.merchantUuid()
        )
    }

    private fun trackPaymentEvent(
        event: TrackingResult,
        amount: BigDecimal,
        paymentMethod: PaymentMethodGroup?,
        purchasedOrder: PurchasedOrderModel,
        merchantUuid: String?,
        errorAction: String? = null
    ) {
        // trackResult takes a Double, so the BigDecimal tip is converted here, while trackTips
        // receives it unchanged.
        val price = amount.toDouble()
        val methodType = paymentMethod?.code?.name
        val methodName = paymentMethod?.items?.firstOrNull()?.name
        // From this class, driverUuid and driverModal are always null and triggerFrom is always
        // the CHECKOUT access point.
        tipEventsRouter.trackResult(
            tipsValue = price,
            result = event,
            paymentBrand = methodName,
            paymentMethod = methodType,
            orderUuid = purchasedOrder.uuid,
            driverUuid = null,
            frnUuid = merchantUuid,
            driverModal = null,
            expectedAction = errorAction,
            triggerFrom = AccessPoint2.CHECKOUT.value
        )
    }

    /**
     * Both PaymentIssue kinds yield a message; ActionIssue reads it from its paymentAction. The
     * caller turns a null into an empty string.
     */
    private fun mapProcessPaymentError(processPaymentError: PaymentIssue): String? {
        return when (processPaymentError) {
            is PaymentIssue.ActionIssue -> processPaymentError.paymentAction.message
            is PaymentIssue.MessageIssue -> processPaymentError.message
        }
    }

    /**
     * The order UUID fills two argument slots of ProcessPaymentOptions.
     */
    private fun createTipPaymentRequest(
        accountUUID: String,
        orderUUID: String
    ): ProcessPaymentOptions =
        ProcessPaymentOptions(SubjectType.TIP, ReceiverType.DRIVER, orderUUID, orderUUID, accountUUID)

    /**
     * The whole tip amount is put on one method, so nothing is split across payment sources.
     */
    private fun buildPaymentMethods(
        paymentMethod: PaymentMethodGroup,
        valvaLiaAmount: BigDecimal
    ): List<ProcessPaymentPaymentMethod> =
        listOf(ProcessPaymentPaymentMethod(paymentMethod, valvaLiaAmount))
}
