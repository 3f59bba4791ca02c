/*
 * Stores one Boolean flag per merchant uuid. Setting a flag for a uuid with no cached entry first
 * empties the whole cache, dropping the flags of other merchants.
 */
package app.catalog.data

class MerchantFlagCache : MerchantFlagCacheBase() {
    override fun setFlag(merchantUuid: String, flag: Boolean) {
        get(merchantUuid)?.data.let {
            if (it == null) {
                this.clear()
            }
            this[merchantUuid] = flag
        }
    }

    override fun clearAll() {
        clear()
    }

    override fun getFlag(merchantUuid: String): Boolean? {
        return get(merchantUuid)?.data
    }
}
