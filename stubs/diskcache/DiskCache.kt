// Stand-in for coil.disk.DiskCache under the name the code imports (diskcache.DiskCache); hands on to Coil 2.4.0.
package diskcache

import java.io.File

/** coil.disk.DiskCache: every call goes to the Coil disk cache that [Builder] built. */
class DiskCache private constructor(cache: coil.disk.DiskCache) : coil.disk.DiskCache by cache {

    /** coil.disk.DiskCache.Builder. */
    class Builder {
        private val builder = coil.disk.DiskCache.Builder()

        fun directory(directory: File): Builder = apply { builder.directory(directory) }

        fun build(): DiskCache = DiskCache(builder.build())
    }
}
