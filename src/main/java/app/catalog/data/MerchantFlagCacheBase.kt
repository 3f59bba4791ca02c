/*
 * Declares the set, get and clear operations for a keyed cache of Boolean flags indexed by
 * merchant uuid.
 */
package app.catalog.data

import br.com.miretec.caching.core.KeyedCache

abstract class MerchantFlagCacheBase : KeyedCache<String, Boolean>() {
    abstract fun setFlag(merchantUuid: String, flag: Boolean)
    abstract fun getFlag(merchantUuid: String): Boolean?
    abstract fun clearAll()
}
