/*
 * Declares a suspend card payment contract that takes a payment method group, amount text, two
 * string maps and an optional auto-redeem flag, and returns Result2 of String or StatusMessage.
 */
package app.card3

import app.result2.Result2
import payment.state.StatusMessage
import app.payment.model.PaymentMethodGroup

interface CardPaymentUseCase {
    suspend fun processPayment(
        paymentMethod: PaymentMethodGroup,
        amount: String,
        securityParameters: Map<String, String>,
        additionalData: Map<String, String>,
        autoRedeem: Boolean?
    ): Result2<String, StatusMessage>
}
