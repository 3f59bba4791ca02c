/*
 * Holds one choice group: its garnish items and min and max counts.
 */
package app.cart.tracking

data class ChoicesModel(
    val code: String,
    val name: String?,
    val min: Int,
    val max: Int,
    val garnishItems: List<GarnishItemsModel>
)
