/*
 * Saves the brand by passing it to the repository's setDefaultBrand. The return only hands back
 * that call's Unit result.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository
import app.payment.model.TicketType

class SavePaymentBrandImpl(
    private val paymentRepository: PaymentRepository
) : SavePaymentBrand {
    override suspend fun saveBrand(brand: TicketType) {
        return paymentRepository.setDefaultBrand(brand)
    }
}
