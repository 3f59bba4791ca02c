/*
 * Builds a comma-joined string of the itemIds of selected options across all variant sections, in
 * section order, with the old selected id swapped for the new one.
 */
package app.factories3

import app.catalog3.VariantGridSectionModel
import app.common.orFalse

class DefaultVariantOptionNameReplacer : VariantOptionNameReplacer {
    override suspend fun replaceOptionName(
        variantList: List<VariantGridSectionModel>?,
        oldSelectedOptionId: String,
        newSelectedOptionId: String
    ): String {
        val id = variantList
            ?.flatMap { section ->
                section.sectionOptions.filter { option -> option.isSelected.orFalse() }
            }
            ?.map { it.itemId }
            ?.joinToString(",")
        // For example, selected ids a and b with old b and new c give "a,c"; a null variantList
        // gives an empty string.
        return if (id == null) {
            ""
        } else {
            id.split(",").joinToString(",") { if (it == oldSelectedOptionId) newSelectedOptionId else it }
        }
    }
}
