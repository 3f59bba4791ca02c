package chat.model

import util.numeric.toIntOrZero

// Represents the result of a cache operation for channel data.
/**
 * Represents the result of a cache or API operation for channel data.
 */
sealed class CacheResult {
    /**
     * The number of items in the collection returned by the operation.
     */
    abstract val collectionSize: Int?

    /**
     * The exception associated with the operation, if any.
     */
    abstract val exception: ChatException?

    /**
     * Result from an API call.
     *
     * @param collectionSize The number of items in the collection returned by the API.
     * @param exception The exception, if the API call failed.
     */
    data class Api(
        override val collectionSize: Int?,
        override val exception: ChatException?,
    ): CacheResult()

    /**
     * Result from a cache operation.
     *
     * @param collectionSize The number of items in the cache.
     * @param exception The exception, if the cache operation failed.
     */
    data class Cache(
        override val collectionSize: Int?,
        override val exception: ChatException?,
    ): CacheResult() {
        /**
         * Returns true if the cache is non-empty and has no error.
         */
        val isNonEmptyCache: Boolean
            get() = isSizeOnly && collectionSize.toIntOrZero() > 0
    }

    /**
     * Returns true if the result only contains a size and no exception.
     */
    val isSizeOnly: Boolean
        get() = exception == null && collectionSize != null
}
