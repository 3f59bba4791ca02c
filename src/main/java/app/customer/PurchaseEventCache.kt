/*
 * Keeps four purchase flags in a keyed cache, each under its own fixed string key. Every getter
 * reads the data of the cached entry for its key, and every setter overwrites that entry.
 */
package app.customer

import br.com.miretec.caching.core.KeyedCache

internal class PurchaseEventCache : KeyedCache<String, Boolean>(), PurchaseEventStorage {

    /**
     * Null when the cache holds no entry for the key, because the safe call skips the data read.
     */
    override val purchase: Boolean?
        get() = get(EVENT_PURCHASE_KEY)?.data

    override fun setPurchase(value: Boolean) {
        set(EVENT_PURCHASE_KEY, value)
    }

    override val beveragePurchase: Boolean?
        get() = get(EVENT_BEVERAGE_PURCHASE_KEY)?.data

    override fun setBeveragePurchase(value: Boolean) {
        set(EVENT_BEVERAGE_PURCHASE_KEY, value)
    }

    override val returningUserPurchase: Boolean?
        get() = get(EVENT_RETURNING_USER_PURCHASE_KEY)?.data

    override fun setReturningUserPurchase(value: Boolean) {
        set(EVENT_RETURNING_USER_PURCHASE_KEY, value)
    }

    override val groceriesPurchase: Boolean?
        get() = get(EVENT_GROCERIES_PURCHASE_KEY)?.data

    override fun setGroceriesPurchase(value: Boolean) {
        set(EVENT_GROCERIES_PURCHASE_KEY, value)
    }

    /**
     * The keys must stay distinct, since two flags sharing one key would overwrite each other's
     * value.
     */
    private companion object {
        const val EVENT_PURCHASE_KEY = "EVENT_PURCHASE_KEY"
        const val EVENT_BEVERAGE_PURCHASE_KEY = "EVENT_BEVERAGE_PURCHASE_KEY"
        const val EVENT_RETURNING_USER_PURCHASE_KEY = "EVENT_RETURNING_USER_PURCHASE_KEY"
        const val EVENT_GROCERIES_PURCHASE_KEY = "EVENT_GROCERIES_PURCHASE_KEY"
    }
}
