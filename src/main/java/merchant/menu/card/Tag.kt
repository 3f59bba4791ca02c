/*
 * Pairs a tag's text with its background color, which is kept as a string.
 */
package merchant.menu.card

data class Tag(
    val backgroundColor: String,
    val text: String
)
