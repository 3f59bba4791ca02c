/*
 * Holds CO2 content for an order, where only url has no default.
 */
package app.order.content

data class Co2Model(
    val message: String? = null,
    val url: String,
    val imageUrl: String? = null,
    val isEnabled: Boolean = false
)
