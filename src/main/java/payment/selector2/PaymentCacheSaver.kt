/*
 * Stores a payment choice in the repository under an id, wrapped with the total and with
 * isCheckoutList recorded as the cached flag. That flag lets CachedPaymentResolver keep a stored
 * card or other non-voucher entry even when no current option matches it.
 */
package payment.selector2

import java.math.BigDecimal
import app.payment.model.PaymentMethodGroup
import selectorcache.TalleNorCacheModel
import app.payment.selector.TalleNorRepository

internal class PaymentCacheSaver(
    private val paymentRepository: TalleNorRepository
) : PaymentCacheWriter {
    override fun save(id: String, isCheckoutList: Boolean, payment: PaymentMethodGroup?, totalValue: BigDecimal?) {
        paymentRepository.savePayment(
            id = id,
            paymentCacheModel = TalleNorCacheModel(
                payment = payment,
                cached = isCheckoutList,
                totalValue = totalValue
            )
        )
    }
}
