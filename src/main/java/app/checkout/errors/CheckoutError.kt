/*
 * Closed hierarchy of checkout failures, each carrying an optional message and exception;
 * subclasses cover unknown causes, invalid fields and payment actions.
 */
package app.checkout.errors

import app.payment.action3.NextAction

sealed class CheckoutError(
    val message: String? = null,
    val exception: Exception? = null
) {
    class UnknownError(
        message: String? = null,
        exception: Exception? = null
    ) : CheckoutError(message, exception)

    class InvalidFieldsError(
        private val fieldIds: List<String>
    ) : CheckoutError(message = "Invalid fields ($fieldIds)")

    class PaymentActionError(
        val paymentAction: NextAction
    ) : CheckoutError()
}
