/*
 * Checks whether a merchant is cached and removes it, keyed by merchant id.
 */
package app.merchant.menu2

interface MerchantLocalRepository {
    suspend fun isMerchantStored(merchantId: String): Boolean
    suspend fun deleteMerchant(merchantId: String)
}
