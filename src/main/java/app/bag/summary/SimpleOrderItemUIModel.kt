/*
 * Holds the five display fields kept for an item's original version.
 */
package app.bag.summary

data class SimpleOrderItemUIModel(
    val quantity: String,
    val name: String,
    val price: String,
    val description: String?,
    val logoUrl: String?
)
