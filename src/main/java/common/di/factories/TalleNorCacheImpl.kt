/*
 * Backs TalleNorCache with two stores. Payment entries by id go to TalleNorMemoryCache, whose
 * duration policies govern lookups. The last used payment goes through LastUsedPaymentStore as a
 * summary of brand id, method code and card digits.
 */
package common.di.factories

import br.com.miretec.payment.tallenor.domain.model.LastUsedPaymentModel
import payment2.firstItemId
import payment2.lastFourDigits
import app.payment.model.PaymentMethod3 as PaymentMethod
import app.payment.model.PaymentMethodGroup
import paymentstore.LastUsedPaymentStore
import selectorcache.TalleNorCacheModel as Payment

class TalleNorCacheImpl(
    private val paymentPreferences: LastUsedPaymentStore,
    private val talleNorMemoryCacheDataSource: TalleNorMemoryCache
) : TalleNorCache {

    override fun getLastUsedPayment(email: String): LastUsedPaymentModel? {
        // An empty email gives null; any other email loads the single stored last-used payment,
        // without using the email in the lookup.
        return if(email.isNotEmpty()) paymentPreferences.loadLastUsedPayment() else null
    }

    override fun saveLastUsedPayment(email: String, payment: PaymentMethodGroup) {
        // Only card payments carry their last four digits; every other group stores null.
        val last4Digits =
            if (payment is PaymentMethod.CardModel) payment.lastFourDigits()
            else null

        // The method code is stored as the enum constant's name.
        val lastUsedPayment = LastUsedPaymentModel(
            brandId = payment.firstItemId(),
            methodCode = payment.code.code.name,
            lastCardNumbers = last4Digits
        )

        paymentPreferences.saveLastUsedPayment(lastUsedPayment)
    }

    override fun savePayment(id: String, payment: Payment) {
        talleNorMemoryCacheDataSource.storePayment(id, payment)
    }

    override fun getPayment(id: String): Payment? {
        return talleNorMemoryCacheDataSource.findPayment(id)
    }
}
