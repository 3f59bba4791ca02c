/*
 * Declares a suspending contract that maps a merchant model to menu analytics.
 */
package app.di.factories2

import merchant.menu.header.MerchantMenuAnalytics
import merchant.model2.MerchantModel

interface MerchantClosedStateMapper {
    suspend fun mapFrom(merchantModel: MerchantModel): MerchantMenuAnalytics
}
