/*
 * Contract for getting the payment home profile menu configuration, called as useCase().
 */
package app.payment.usecase

import app.payment.model.PaymentHomeProfileConfiguration

interface ShouldShowPaymentHomeNewBadgeUseCase {
    suspend operator fun invoke(): PaymentHomeProfileConfiguration
}
