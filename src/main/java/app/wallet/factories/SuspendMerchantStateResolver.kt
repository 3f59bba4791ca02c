package app.wallet.factories

import merchant.menu.header.MerchantMenuAnalytics
import merchant.model2.MerchantModel

/**
 * Resolves Merchant State from [MerchantModel]
 */
interface SuspendMerchantStateResolver {

    /**
     * Resolve Merchant Model Into Merchant State
     */
    suspend fun resolveSuspend(merchantModel: MerchantModel): MerchantMenuAnalytics
}
