/*
 * Declares two stores for payment data: payment entries saved and read back by id, and the last
 * used payment method saved and looked up by email.
 */
package common.di.factories

import br.com.miretec.payment.tallenor.domain.model.LastUsedPaymentModel
import app.payment.model.PaymentMethodGroup
import selectorcache.TalleNorCacheModel as Payment

interface TalleNorCache {
    fun savePayment(id: String, payment: Payment)

    fun getPayment(id: String): Payment?

    fun getLastUsedPayment(email: String): LastUsedPaymentModel?

    fun saveLastUsedPayment(email: String, payment: PaymentMethodGroup)
}
