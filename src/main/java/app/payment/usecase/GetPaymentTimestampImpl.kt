/*
 * Returns the payment repository's lastUpdateTime property, the same value that SetDefaultTagImpl
 * writes.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository

class GetPaymentTimestampImpl (
    private val paymentRepository: PaymentRepository
) : GetPaymentTimestamp {

    override suspend fun invoke(): Long {
        return paymentRepository.lastUpdateTime
    }
}
