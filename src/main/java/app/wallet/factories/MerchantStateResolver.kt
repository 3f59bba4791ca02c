package app.wallet.factories

import merchant.menu.header.MerchantMenuAnalytics
import merchant.model2.MerchantModel

/**
 * Resolves Merchant State from [MerchantModel]
 */
interface MerchantStateResolver {

    /**
     * Resolve Merchant Model Into Merchant State
     */
    fun resolve(merchantModel: MerchantModel): MerchantMenuAnalytics
}
