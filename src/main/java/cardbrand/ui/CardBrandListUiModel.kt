/*
 * Holds one card brand row: its icon's brand id and accessibility text.
 */
package cardbrand.ui

data class CardBrandListUiModel(
    val brandId: String,
    val contentDescription: String
)
