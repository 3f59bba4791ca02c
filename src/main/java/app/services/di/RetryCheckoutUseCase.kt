/*
 * Contract for retrying checkout with a switched payment source plus caller-supplied additional
 * data, alongside an update handler.
 */
package app.services.di

import app.checkout.usecase2.UpdateCheckoutHandler
import app.payment5.PaymentSourceModel

interface RetryCheckoutUseCase {
    suspend fun retryWithUpdatedPaymentMethod(
        updateCheckoutHandler: UpdateCheckoutHandler,
        paymentSource: PaymentSourceModel,
        additionalData: Map<String, String>
    )
}
