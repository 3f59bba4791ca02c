/*
 * Defines how image data plus request options become a cache key string.
 */
package cachekey

import coil.request.Options as ImageRequestOptions

interface CacheKeyFactory<in T> {

    fun createCacheKey(data: T, options: ImageRequestOptions): String
}
