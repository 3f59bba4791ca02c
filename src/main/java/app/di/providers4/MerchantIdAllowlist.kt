/*
 * Decides whether a given merchant id is allowed.
 */
package app.di.providers4

interface MerchantIdAllowlist {
    fun isMerchantAllowed(merchantId: String): Boolean
}
