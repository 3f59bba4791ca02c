/*
 * Immutable bundle of image cache switches, each defaulting to true, plus a parallelism limit of
 * 4.
 */
package app.image2

class CacheOptions(
    internal val addLastModifiedToFileCacheKey: Boolean = true,
    internal val networkObserverEnabled: Boolean = true,
    internal val respectCacheHeaders: Boolean = true,
    val bitmapFactoryMaxParallelism: Int = 4
)
