/*
 * Implements MerchantStatusStore by passing each call unchanged to a MerchantStatusCacheBase. That
 * cache decides how entries are kept and what getStatus returns when none is stored; clear maps to
 * its clearAll.
 */
package app.injection.feature

import app.catalog.data.MerchantStatusCacheBase
import app.catalog3.NatureFriendlyStatusModel

class NatureFriendlyStatusCache(private val natureFriendlyCache: MerchantStatusCacheBase): MerchantStatusStore {

    override fun getStatus(merchantUuid: String): NatureFriendlyStatusModel? {
        return natureFriendlyCache.getStatus(merchantUuid)
    }

    override fun clear() {
        natureFriendlyCache.clearAll()
    }

    override fun setStatus(merchantUuid: String, status: NatureFriendlyStatusModel) {
        natureFriendlyCache.setStatus(merchantUuid, status)
    }
}
