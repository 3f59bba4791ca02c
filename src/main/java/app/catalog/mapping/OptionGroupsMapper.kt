/*
 * Contract for turning variant grid sections into their UI models.
 */
package app.catalog.mapping

import app.catalog3.VariantGridSectionModel
import app.variant.ui.VariantGridSectionUiModel

interface OptionGroupsMapper {
    fun toOptionGroups(from: List<VariantGridSectionModel>): List<VariantGridSectionUiModel>
}
