package cache

import app.cache3.CacheData
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the entries in memory only, so they are gone when the process ends.
 */
class MemoryCache<K, T> : CacheSource<K, T> {

    private val entries = ConcurrentHashMap<K, CacheData<T>>()

    override fun get(key: K): CacheData<T>? = entries[key]

    override fun set(key: K, value: CacheData<T>) {
        entries[key] = value
    }

    override fun clear() {
        entries.clear()
    }

    override fun remove(key: K) {
        entries.remove(key)
    }

    override val size: Int
        get() = entries.size
}
