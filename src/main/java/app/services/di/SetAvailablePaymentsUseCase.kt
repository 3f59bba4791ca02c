/*
 * Contract for replacing the available payment method codes and payment types during checkout.
 */
package app.services.di

import app.checkout.usecase2.UpdateCheckoutHandler

interface SetAvailablePaymentsUseCase {
    suspend fun setAvailablePayments(
        updateCheckoutHandler: UpdateCheckoutHandler,
        paymentMethods: List<String>,
        paymentTypes: List<String>
    )
}
