/*
 * Decides whether a given merchant id is eligible.
 */
package app.di.providers4

interface MerchantEligibility {
    fun isMerchantEligible(merchantId: String): Boolean
}
