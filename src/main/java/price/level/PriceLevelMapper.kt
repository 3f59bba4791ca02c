/*
 * Maps five exact, case-sensitive price labels to levels 1 to 5, and gives null for anything else,
 * including null.
 */
package price.level

class PriceLevelMapper : PriceLevelResolver {

    override fun mapToLevel(from: String?): Int? =
        when (from) {
            "CHEAPEST" -> 1
            "CHEAP" -> 2
            "MODERATE" -> 3
            "EXPENSIVE" -> 4
            "MOST_EXPENSIVE" -> 5
            else -> null
        }
}
