/*
 * A promotional tag's background color string, label text and accessibility description.
 */
package app.ui.model

data class PromotionalTagMerchantMenuItemCardModel(
    val backgroundColor: String,
    val text: String,
    val contentDescription: String
)
