/*
 * Nullable grid section metadata with a non-null list of VariantGridSectionItemModel options.
 */
package app.catalog3

data class VariantGridSectionModel(
    val sectionId: String?,
    val sectionGridId: String?,
    val sectionType: String?,
    val sectionTitle: String?,
    val sectionOptions: List<VariantGridSectionItemModel>,
)
