/*
 * Maps the patch entries of a summary to patch rows. Only PatchItemModel entries are passed to the
 * item mapper, and only results of type ItemModel.PatchItem are kept, each wrapped in a
 * PatchComponent.
 */
package app.elrilio

import app.cart.model.ItemModel.PatchItemModel
import app.cart.model.PatchSummaryModel
import app.core.mapping.Mapper
import app.dialog.model.ItemModel
import app.dialog.model.ScreenComponent
import app.module.ItemModelMapper

class PatchItemsMapper(
    private val itemMapper: ItemModelMapper
) : Mapper<PatchSummaryModel, List<ScreenComponent.PatchComponent>> {

    override fun mapFrom(from: PatchSummaryModel): List<ScreenComponent.PatchComponent> {
        return from.patchItems
            .filterIsInstance<PatchItemModel>()
            .mapNotNull { itemMapper.mapFrom(it) as? ItemModel.PatchItem }
            .map { ScreenComponent.PatchComponent(it) }
    }

}
