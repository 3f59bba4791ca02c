/*
 * Holds the display state of one variant grid option, and every field may be null.
 */
package app.variant.ui

data class VariantGridSectionItemUiModel(
    val id: String?,
    val name: String?,
    val image: String?,
    val isAvailable: Boolean?,
    val isSelected: Boolean?
)
