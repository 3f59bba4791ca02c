/*
 * Maps a PaymentErrorEvent to a CheckoutResult.PaymentActionError. mapFrom dispatches on the
 * event's data, and the one branch handled pairs the event's payment action model with a failed
 * request status copied from the event's message, code, order status and expected action.
 */
package app.order.history

import app.cart.PurchaseRequestStatusModel
import app.core.mapping.Mapper
import br.com.miretec.order.delivery.commons.domain.model.PaymentErrorEvent
import br.com.miretec.order.delivery.commons.domain.model.PaymentErrorEventData
import checkout.state.CheckoutResult

class PaymentErrorEventMapper : Mapper<PaymentErrorEvent, CheckoutResult> {

    private fun toPaymentErrorState(from: PaymentErrorEvent) : CheckoutResult.PaymentActionError {
        val paymentActionModel = (from.data as? PaymentErrorEventData.PaymentActionError)?.paymentActionModel

        return CheckoutResult.PaymentActionError(
            paymentActionModel = paymentActionModel,
            requestStatus = toErrorDetails(from)
        )
    }

    private fun toErrorDetails(from: PaymentErrorEvent): PurchaseRequestStatusModel {
        // isSuccessful is fixed to false and httpCode left null; orderStatus stores the enum
        // constant's name.
        return PurchaseRequestStatusModel(
            isSuccessful = false,
            httpCode = null,
            message = from.localizedMessage,
            code = from.code?.toInt(),
            orderStatus = from.orderStatus.name,
            expectedActionData = from.expectedAction,
        )
    }

    /**
     * As an expression this when must be exhaustive, so with one branch and no else it compiles
     * only while that branch covers every possible data type.
     */
    private fun toActionErrorState(from: PaymentErrorEvent) : CheckoutResult.PaymentActionError = when (from.data) {
        is PaymentErrorEventData.PaymentActionError -> toPaymentErrorState(from)
    }

    override fun mapFrom(from: PaymentErrorEvent): CheckoutResult = toActionErrorState(from)

}
