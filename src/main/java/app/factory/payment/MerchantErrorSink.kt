/*
 * Receives merchant profile failures keyed by a merchant alias, with one method per failing
 * operation.
 */
package app.factory.payment

import app.merchant.profile.MerchantProfileResult

interface MerchantErrorSink {
    fun reportMissingData(alias: String, error: MerchantProfileResult)
    fun reportPaymentMethodsError(alias: String, error: MerchantProfileResult)
}
