/*
 * Immutable pair of a title and a content description, neither nullable.
 */
package app.ui.model

data class PortionSizeMerchantMenuItemCardModel(
    val title: String,
    val contentDescription: String,
)
