package app.core.mapping

/**
 * Interface for mappers
 */
interface Mapper<in E, out T> {
    /**
     * Map from [E] to [T]
     * @param from The instance [E] to use as input for the mapping
     *
     * @return The mapped object, an instance of [T]
     */
    fun mapFrom(from: E): T
}
