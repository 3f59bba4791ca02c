/*
 * Holds a title string together with an integer animation value.
 */
package app.merchantmenu.model

data class LanviToDeliveryMethodContentModel(
    val title: String,
    val animation: Int
)
