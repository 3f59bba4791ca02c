/*
 * Defines how an optional price label becomes an optional numeric level.
 */
package price.level

interface PriceLevelResolver {
    fun mapToLevel(from: String?): Int?
}
