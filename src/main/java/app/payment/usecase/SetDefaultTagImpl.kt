/*
 * Stores the given tag id as the repository's lastUpdateTime, which GetPaymentTimestampImpl reads
 * back.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository

class SetDefaultTagImpl (
    private val paymentRepository: PaymentRepository
) : TagUpdater {

    override suspend fun updateTag(newTagId: Long) {
        paymentRepository.lastUpdateTime = newTagId
    }
}
