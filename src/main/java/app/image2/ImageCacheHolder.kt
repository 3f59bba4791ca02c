/*
 * Lazily creates one disk cache in an image_cache folder under the configured cache directory.
 * Every later call returns that same instance, ignoring the Context it is given.
 */
package app.image2

import android.content.Context
import coil.disk.DiskCache

object ImageCacheHolder {
    private var imageCache: DiskCache? = null
    /**
     * The lock stops concurrent first calls from building two caches.
     */
    @Synchronized
    fun getImageCache(context: Context): DiskCache {
        var imageCache = imageCache
        if (imageCache == null) {
            imageCache = DiskCache.Builder().directory(
                ConfigurationUtils.getCacheDirectory(context).resolve(
                    "image_cache"
                )
            ).build()
            this.imageCache = imageCache
        }
        return imageCache
    }
}
