/*
 * Concurrent in-memory map of ContextCacheData by key; put keeps the first value for a key and
 * ignores later ones.
 */
package remoteconfig.cache

import java.util.concurrent.ConcurrentHashMap

class ContextCacheStore {
    private val cache = ConcurrentHashMap<String, ContextCacheData>()

    fun get(key: String) = cache[key]

    fun put(key: String, contextCacheData: ContextCacheData) {
        cache.putIfAbsent(key, contextCacheData)
    }
}
