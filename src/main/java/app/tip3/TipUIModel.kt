/*
 * Holds the tip screen's text as strings: header, title, three preformatted price labels, a
 * message and two action labels.
 */
package app.tip3

data class TipUIModel(
    val header: String,
    val title: String,
    val lowPrice: String,
    val mediumPrice: String,
    val highPrice: String,
    val message: String,
    val primaryAction: String,
    val dismissAction: String,
)
