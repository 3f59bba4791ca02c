/*
 * Keys files by path and, when enabled, adds the last-modified time after a colon, so a file
 * edited in place gets a new key.
 */
package cachekey

import coil.request.Options as ImageRequestOptions
import java.io.File

class FileCacheKeyFactory(
    private val addLastModifiedToFileCacheKey: Boolean
) : CacheKeyFactory<File> {

    override fun createCacheKey(data: File, options: ImageRequestOptions): String {
        return if (addLastModifiedToFileCacheKey) {
            "${data.path}:${data.lastModified()}"
        } else {
            data.path
        }
    }
}
