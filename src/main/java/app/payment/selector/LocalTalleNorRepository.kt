/*
 * Implements TalleNorRepository by delegating every call to a TalleNorCache. Saving by id and all
 * reads pass straight through. Only saving the last used payment is filtered, so some payment
 * kinds and empty emails never reach the cache.
 */
package app.payment.selector

import common.di.factories.TalleNorCache
import app.payment.model.OfflinePaymentMethodModel
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import selectorcache.TalleNorCacheModel

class LocalTalleNorRepository(
    private val localDataSource: TalleNorCache
) : TalleNorRepository {

    // Office, Google Pay and offline cash payments are not kept as the last used payment.
    private fun isLastUsedEligible(payment: PaymentMethodGroup) =
        payment !is PaymentMethod3.OfficeModel &&
                payment !is PaymentMethod3.GooglePayModel &&
                (payment !is OfflinePaymentMethodModel || payment.method.code != PaymentMethodType.CASH)

    override fun savePayment(id: String, payment: TalleNorCacheModel) =
        localDataSource.savePayment(id, payment)

    override fun saveLastUsedPayment(email: String, payment: PaymentMethodGroup) {
        // Both checks must pass. An empty email is skipped even for an eligible payment, and an
        // offline non-cash method is stored while an offline cash one is not.
        if (isLastUsedEligible(payment) && email.isNotEmpty()) {
            localDataSource.saveLastUsedPayment(email, payment)
        }
    }

    override fun getPayment(id: String) = localDataSource.getPayment(id)

    override fun getLastUsedPayment(email: String) = localDataSource.getLastUsedPayment(email)
}
