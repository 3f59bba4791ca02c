/*
 * Implements the local merchant repository by passing both the presence check and the deletion
 * straight to a merchant flag store.
 */
package app.merchant.menu2

import merchant.cache.MerchantFlagStore

internal class MerchantLocalRepositoryImpl(
    private val localSource: MerchantFlagStore,
) : MerchantLocalRepository {
    override suspend fun isMerchantStored(merchantId: String): Boolean =
        localSource.containsMerchant(merchantId)

    override suspend fun deleteMerchant(merchantId: String) {
        localSource.removeMerchant(merchantId)
    }
}
