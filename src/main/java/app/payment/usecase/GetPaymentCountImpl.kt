/*
 * Delegates directly to the payment repository's saved card count.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository

class GetPaymentCountImpl(
    private val paymentRepository: PaymentRepository
) : GetPaymentCount {

    override suspend fun invoke(): Int {
        return paymentRepository.countSavedCards()
    }
}
