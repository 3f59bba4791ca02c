/*
 * Pairs a filter's display name with its key string.
 */
package app.groceries.aisle

data class Filter(
    val name: String,
    val key: String
)
