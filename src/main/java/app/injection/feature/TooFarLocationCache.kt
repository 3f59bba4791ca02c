/*
 * Implements TooFarLocationStore by passing each call to a MerchantFlagCacheBase, one Boolean flag
 * per merchant uuid. isTooFar returns whatever getFlag returns, null included, and clear calls
 * clearAll.
 */
package app.injection.feature

import app.catalog.data.MerchantFlagCacheBase

class TooFarLocationCache(private val tooFarLocationMemoryCache: MerchantFlagCacheBase): TooFarLocationStore {

    override fun clear() {
        tooFarLocationMemoryCache.clearAll()
    }

    override fun isTooFar(merchantUuid: String): Boolean? {
        return tooFarLocationMemoryCache.getFlag(merchantUuid)
    }

    override fun setTooFar(merchantUuid: String, tooFar: Boolean) {
        tooFarLocationMemoryCache.setFlag(merchantUuid, tooFar)
    }
}
