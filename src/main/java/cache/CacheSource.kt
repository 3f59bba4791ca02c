package cache

import app.cache3.CacheData

/**
 * Where a cache keeps its entries: each value is stored with its creation time.
 */
interface CacheSource<K, T> {
    fun get(key: K): CacheData<T>?
    fun set(key: K, value: CacheData<T>)
    fun clear()

    /** Removes the entry under key; nothing happens when there is none. */
    fun remove(key: K)

    /** The number of entries held. */
    val size: Int
}
