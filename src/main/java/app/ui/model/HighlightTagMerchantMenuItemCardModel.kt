/*
 * Immutable tag holding text, a colour string and a required content description.
 */
package app.ui.model

data class HighlightTagMerchantMenuItemCardModel(
    val backgroundColor: String,
    val text: String,
    val contentDescription: String
)
