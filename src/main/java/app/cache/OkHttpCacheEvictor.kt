/*
 * Clears the cache by evicting every entry from the wrapped OkHttp cache.
 */
package app.cache

import okhttp3.Cache

class OkHttpCacheEvictor(private val okHttpCache: Cache) : CacheEvictor {
    override fun invoke() = okHttpCache.evictAll()
}
