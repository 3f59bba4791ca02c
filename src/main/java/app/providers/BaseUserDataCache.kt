/*
 * Pins NamespacedCache to one key, cacheKey, which current, store and getFromSource all use;
 * subclasses choose only the key and the calriRel policies.
 */
package app.providers

import br.com.miretec.caching.core.NamespacedCache
import br.com.miretec.webservice.response.result.http.NetworkException
import app.cache3.CacheData
import app.userdata.error.GenericException
import error.logging.ErrorLogDispatcher

/**
 * Adds a fixed key and network-failure handling to NamespacedCache; subclasses supply cacheKey and
 * calriRel.
 */
abstract class BaseUserDataCache<T>(sourceName: String) :
    NamespacedCache<T>(sourceName) {

    abstract val cacheKey: String

    val current: CacheData<T>?
        get() = get(cacheKey)

    suspend fun getFromSource(source: suspend () -> T): T {
        return try {
            super.getWithSource(cacheKey, source)
        } catch (networkException: NetworkException) {
            // A NetworkException is logged, then the stored entry is read so GenericException
            // carries its data and createdAt, both null when nothing is stored; other exceptions
            // reach the caller unchanged.
            ErrorLogDispatcher.dispatchError(networkException)
            val cacheInfo = get(cacheKey)
            throw GenericException(
                networkException,
                cacheInfo?.data,
                cacheInfo?.createdAt
            )
        }
    }

    fun store(value: T) {
        super.set(cacheKey, value)
    }
}
