/*
 * Declares storage for payment selector state: cache models keyed by id, and a last used payment
 * keyed by email. Both getters return nullable results.
 */
package app.payment.selector

import app.payment.model.PaymentMethodGroup
import selectorcache.TalleNorCacheModel
import br.com.miretec.payment.tallenor.domain.model.LastUsedPaymentModel

interface TalleNorRepository {
    fun savePayment(id: String, paymentCacheModel: TalleNorCacheModel)
    fun getPayment(id: String): TalleNorCacheModel?
    fun saveLastUsedPayment(email: String, payment: PaymentMethodGroup)
    fun getLastUsedPayment(email: String): LastUsedPaymentModel?
}
