/*
 * Declares the payment processing contract: it takes the chosen payment methods, options, extra
 * data and context info, and returns either success or a payment issue.
 */
package app.payment.usecase

import app.payment.model.ProcessPaymentOptions
import app.payment.model.ProcessPaymentPaymentMethod
import app.result2.Result2 as Result
import payment.failure.PaymentIssue

interface ProcessPaymentUseCase {
    suspend operator fun invoke(
        processPaymentPaymentMethods: List<ProcessPaymentPaymentMethod>,
        paymentProcessOptions: ProcessPaymentOptions,
        additionalData: Map<String, String> = emptyMap(),
        contextInfo: Map<String, String>,
    ): Result<Unit, PaymentIssue>
}
