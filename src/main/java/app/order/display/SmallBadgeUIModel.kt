/*
 * An immutable pair of a badge's title text and a URL string.
 */
package app.order.display

data class SmallBadgeUIModel(
    val title: String,
    val url: String,
)
