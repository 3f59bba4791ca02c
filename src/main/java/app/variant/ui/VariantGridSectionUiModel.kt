/*
 * Describes a variant grid section by its id, type and title, with its options.
 */
package app.variant.ui

data class VariantGridSectionUiModel(
    val id: String?,
    val type: String?,
    val title: String?,
    val options: List<VariantGridSectionItemUiModel>
)
