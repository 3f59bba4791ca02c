/*
 * Restaurant details found by slug; description and header URL may be null.
 */
package app.restaurant

data class RestaurantFromSlug(
    val uuid: String,
    val name: String,
    val description: String?,
    val headerUrl: String?,
    val isMarket: Boolean
)
