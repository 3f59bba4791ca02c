/*
 * Describes whether an event's send record is cached, with what key and time; create and
 * cacheableEvent build the same cached config, createUncached and default uncached ones.
 */
package analytics11

data class CacheConfig(
    val shouldCache: Boolean,
    val key: String? = null,
    val timeInMillis: Long? = null
) {
    companion object {
        fun createUncached() = CacheConfig(false)
        fun create(key: String? = null, timeInMillis: Long? = null) =
            CacheConfig(true, key, timeInMillis)

        /**
         * Events are not cached unless a caller asks for it.
         */
        fun default() = createUncached()

        fun cacheableEvent(key: String? = null, timeInMillis: Long? = null) = create(key, timeInMillis)
    }
}
