/*
 * Holds minimum-price text together with its content description string.
 */
package app.merchantmenu.model

data class MinimumPriceModel(
    val content: String,
    val contentDescription: String
)
