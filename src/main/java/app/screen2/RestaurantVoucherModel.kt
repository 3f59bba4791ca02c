/*
 * Holds a restaurant's identifier and tag list, both optional and defaulting to null.
 */
package app.screen2

data class RestaurantVoucherModel(
    val uuid: String? = null,
    val tags: List<String>? = null
)
