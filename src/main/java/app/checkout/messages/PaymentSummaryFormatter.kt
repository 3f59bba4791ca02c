/*
 * Builds a payment summary sentence from the item's original value, a charged or refunded
 * difference, its updated value and the payment method name. The card number is added when one is
 * present. formatPaymentSummary chooses the card template when cardNumber is non-null and the
 * card-less template otherwise. Both templates share the status and method-name helpers.
 */
package app.checkout.messages

import app.resources8.ErrorMessages
import app.ui.StringResolver
import payment.summary.PaymentItem

class PaymentSummaryFormatter(private val stringResourceProvider: StringResolver) {

    private fun statusText(paymentSummary: PaymentItem): String {
        // isRefund selects the refunded wording, otherwise the charged wording. The bag difference
        // value is filled in either way.
        val resource = if (paymentSummary.isRefund) {
            ErrorMessages.refundedDifference
        } else {
            ErrorMessages.chargedDifference
        }
        return stringResourceProvider.formatString(
            resource,
            paymentSummary.bagDifferenceValue
        )
    }

    private fun formatCardPayment(paymentSummary: PaymentItem, cardNumber: String): String {
        return stringResourceProvider.formatString(
            ErrorMessages.paymentSummaryWithCard,
            paymentSummary.originalValue,
            statusText(paymentSummary),
            paymentSummary.updatedValue,
            paymentMethodName(paymentSummary),
            cardNumber
        )
    }

    private fun formatFallbackPayment(paymentSummary: PaymentItem): String {
        return stringResourceProvider.formatString(
            ErrorMessages.paymentSummaryWithoutCard,
            paymentSummary.originalValue,
            statusText(paymentSummary),
            paymentSummary.updatedValue,
            paymentMethodName(paymentSummary)
        )
    }

    fun formatPaymentSummary(paymentSummary: PaymentItem): String {
        val cardNumber = paymentSummary.cardNumber

        // The elvis fallback fires only when cardNumber is null, because the card branch always
        // yields a String.
        val result = if (cardNumber != null) {
            formatCardPayment(paymentSummary, cardNumber)
        } else {
            null
        } ?: formatFallbackPayment(paymentSummary)

        return result
    }

    private fun paymentMethodName(paymentSummary: PaymentItem): String {
        return stringResourceProvider.getString(paymentSummary.labelResId)
    }
}
