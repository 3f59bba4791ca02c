/*
 * Contract that says, as a Boolean, whether a given merchant id is allowed.
 */
package app.factories3

interface MerchantAllowlistChecker {
    fun isMerchantAllowed(merchantId: String): Boolean
}
