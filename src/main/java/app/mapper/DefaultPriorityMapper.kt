/*
 * Maps price-tier names to priority numbers, from 30 to 100.
 */
package app.mapper

class DefaultPriorityMapper : PriorityMapper {
    override fun toPriority(from: String): Int? {
        // Matching is exact and case-sensitive, so "cheap" or any other unknown text gives null.
        return when (from) {
            "CHEAPEST" -> 30
            "CHEAP" -> 40
            "MODERATE" -> 60
            "EXPENSIVE" -> 80
            "MOST_EXPENSIVE" -> 100
            else -> null
        }
    }
}
