/*
 * Contract deciding whether a possibly null cache entry may still be used.
 */
package app.cache.policy2

import app.cache3.CacheData

interface CacheValidityPolicy<T> {
    fun isValid(cacheData: CacheData<T>?): Boolean
}
