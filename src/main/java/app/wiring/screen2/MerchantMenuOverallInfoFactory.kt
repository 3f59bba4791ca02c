/*
 * Suspending contract that turns a merchant model into a menu header analytics result.
 */
package app.wiring.screen2

import merchant.menu.header.MerchantMenuAnalytics
import merchant.model2.MerchantModel

interface MerchantMenuOverallInfoFactory {
    suspend fun mapFrom(merchantModel: MerchantModel): MerchantMenuAnalytics
}
