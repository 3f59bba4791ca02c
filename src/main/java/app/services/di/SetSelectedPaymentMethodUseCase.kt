/*
 * Contract for selecting a payment source during checkout; the caller supplies the update handler
 * for the change.
 */
package app.services.di

import app.checkout.usecase2.UpdateCheckoutHandler
import app.payment5.PaymentSourceModel

interface SetSelectedPaymentMethodUseCase {
    suspend fun setSelectedPaymentMethod(
        updateCheckoutHandler: UpdateCheckoutHandler,
        paymentSource: PaymentSourceModel
    )
}
