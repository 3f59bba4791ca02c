/*
 * Maps variant grid sections to their UI models, one per input section in the same order, with
 * each section's options mapped to option UI models that keep id, name, image, availability and
 * selection.
 */
package app.catalog.mapping

import app.catalog3.VariantGridSectionItemModel
import app.catalog3.VariantGridSectionModel
import app.variant.ui.VariantGridSectionItemUiModel
import app.variant.ui.VariantGridSectionUiModel

class OptionGroupMapper : OptionGroupsMapper {

    private fun toOptionModels(optionList: List<VariantGridSectionItemModel>) =
        optionList.map { model ->
            VariantGridSectionItemUiModel(
                id = model.itemId,
                name = model.itemName,
                image = model.itemImage,
                isAvailable = model.isAvailable,
                isSelected = model.isSelected,
            )
        }

    /**
     * Only renames fields: sectionId, sectionType and sectionTitle become id, type and title.
     */
    override fun toOptionGroups(from: List<VariantGridSectionModel>) =
        from.map { model ->
            VariantGridSectionUiModel(
                id = model.sectionId,
                type = model.sectionType,
                title = model.sectionTitle,
                options = toOptionModels(model.sectionOptions),
            )
        }
}
