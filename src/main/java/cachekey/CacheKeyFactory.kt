package cachekey

import imagerequest.ImageRequestOptions

/**
 * Builds the string key under which a loaded image is cached for a given input and request
 * options.
 */
interface CacheKeyFactory<in T> {

    fun createCacheKey(data: T, options: ImageRequestOptions): String
}
