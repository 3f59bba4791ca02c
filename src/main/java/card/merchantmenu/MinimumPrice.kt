/*
 * Minimum price text to display, together with its accessibility description.
 */
package card.merchantmenu

data class MinimumPrice (
    val content: String,
    val contentDescription: String
)
