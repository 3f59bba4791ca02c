/*
 * Stores one status model per merchant uuid. Storing a status for a uuid with no cached entry
 * first clears all entries when any exist, so right after that call the new merchant's status is
 * the only entry.
 */
package app.catalog.data

import app.catalog3.NatureFriendlyStatusModel

class MerchantStatusCache : MerchantStatusCacheBase() {
    override fun setStatus(merchantUuid: String, status: NatureFriendlyStatusModel) {
        get(merchantUuid)?.data.let {
            if (it == null && this.size > 0) {
                this.clear()
            }
            this[merchantUuid] = status
        }
    }

    override fun clearAll() {
        clear()
    }

    override fun getStatus(merchantUuid: String): NatureFriendlyStatusModel? {
        return get(merchantUuid)?.data
    }
}
