/*
 * Single-method contract returning an optional merchant message for a merchant name;
 * MerchantMessageResolver implements it.
 */
package app.factory.waiting

fun interface MerchantMessageProvider {
    fun resolveMerchantMessage(merchantName: String): String?
}
