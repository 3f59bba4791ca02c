/*
 * Deletes a saved card by passing the id, unchecked, to the repository's deleteSavedCard.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository

class DeletePaymentMethod constructor(
    private val paymentRepository: PaymentRepository
) : PaymentIdUseCase {

    override suspend operator fun invoke(id: String) {
        paymentRepository.deleteSavedCard(id)
    }
}
