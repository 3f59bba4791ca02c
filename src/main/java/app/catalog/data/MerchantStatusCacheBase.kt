/*
 * Declares the set, get and clear operations for a keyed cache of nature-friendly status models
 * indexed by merchant uuid, implemented by MerchantStatusCache.
 */
package app.catalog.data

import app.catalog3.NatureFriendlyStatusModel
import br.com.miretec.caching.core.KeyedCache

abstract class MerchantStatusCacheBase : KeyedCache<String, NatureFriendlyStatusModel>() {
    abstract fun setStatus(merchantUuid: String, status: NatureFriendlyStatusModel)
    abstract fun getStatus(merchantUuid: String): NatureFriendlyStatusModel?
    abstract fun clearAll()
}
