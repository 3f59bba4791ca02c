/*
 * Declares a suspending lookup of a merchant's menu header model by id.
 */
package app.providers.screen

import merchant.model2.MerchantMenuHeaderModel

interface FallbackMerchantMenuHeaderModelProvider {

    suspend fun fetchMerchant(merchantId: String): MerchantMenuHeaderModel
}
