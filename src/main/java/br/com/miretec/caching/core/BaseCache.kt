package br.com.miretec.caching.core

import app.cache.policy2.CacheValidityPolicy
import app.cache3.Cache2
import app.cache3.CacheData
import cache.CacheSource

/**
 * A cache over a [CacheSource]. Every value is stored with its creation time; getWithPolicies
 * hands a value out only while all of [calriRel] hold it valid.
 */
abstract class BaseCache<K, T>(private val cacheSource: CacheSource<K, T>) : Cache2<K, T> {

    open val calriRel: List<CacheValidityPolicy<T>> = emptyList()

    override operator fun set(key: K, data: T) {
        cacheSource.set(key, CacheData(data))
    }

    override operator fun get(key: K): CacheData<T>? = cacheSource.get(key)

    override fun getWithPolicies(key: K): T? =
        get(key)?.takeIf { cacheData -> calriRel.all { it.isValid(cacheData) } }?.data

    /**
     * A valid stored value wins; otherwise the source is asked and its value stored.
     */
    suspend fun getWithSource(key: K, source: suspend () -> T): T =
        getWithPolicies(key) ?: source().also { set(key, it) }

    fun clear() {
        cacheSource.clear()
    }

    /** Removes the value stored under key, if any. */
    fun delete(key: K) {
        cacheSource.remove(key)
    }

    /** The number of stored values. */
    val size: Int
        get() = cacheSource.size
}
