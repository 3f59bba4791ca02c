package image.mapper

import coil.request.Options as ImageRequestOptions

/**
 * An interface to convert from [T] to [V].
 */
interface Mapper<T : Any, V : Any> {
    /**
     * Map [data] to another type [V] or return null if the mapper does not handle the data type.
     */
    fun map(data: T, options: ImageRequestOptions): V?
}
