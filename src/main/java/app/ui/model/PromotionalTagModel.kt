package app.ui.model

/**
 * A coloured promotional tag shown on a menu item, with the text read aloud in its place.
 */
data class PromotionalTagModel(
    val backgroundColor: String,
    val text: String,
    val contentDescription: String
)
