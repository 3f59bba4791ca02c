/*
 * Immutable holder of a promotion message's text, background color string and content description.
 */
package app.ui.model

data class ContextMessagePromotionModel(
    val backgroundColor: String,
    val contentDescription: String,
    val text: String
)
