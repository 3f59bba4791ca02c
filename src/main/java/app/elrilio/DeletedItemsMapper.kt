/*
 * Collects every item of a patch summary that is being deleted and turns it into delete rows. Only
 * item mapper results of type ItemModel.Item2 are kept.
 */
package app.elrilio

import app.cart.model.ItemModel.DeleteItemModel
import app.cart.model.ItemModel.PatchItemModel
import app.cart.model.ItemModel.ReplaceItemModel
import app.cart.model.OperationType
import app.cart.model.PatchSummaryModel
import app.cart.model.getAllItems
import app.core.mapping.Mapper
import app.dialog.model.ItemModel
import app.dialog.model.ScreenComponent
import app.module.ItemModelMapper

class DeletedItemsMapper(
    private val itemMapper: ItemModelMapper
) : Mapper<PatchSummaryModel, List<ScreenComponent.DeleteComponent>> {
    /**
     * An item counts as deleted if any of four tests holds: it is a DeleteItemModel, its own
     * operation type is DELETE, a replace item's selected option is DELETE, or a patch item's
     * selectedOption equals DELETE.
     */
    private fun isDeletedItem(item: app.cart.model.ItemModel): Boolean {
        return item is DeleteItemModel ||
                item.operationType == OperationType.DELETE ||
                (item as? ReplaceItemModel)?.selectedOption?.operationType == OperationType.DELETE ||
                (item as? PatchItemModel)?.selectedOption == OperationType.DELETE
    }

    override fun mapFrom(from: PatchSummaryModel): List<ScreenComponent.DeleteComponent> {
        return from.getAllItems()
            .filter { isDeletedItem(it) }
            .mapNotNull { itemMapper.mapFrom(it) as? ItemModel.Item2 }
            .map { ScreenComponent.DeleteComponent(it) }
    }
}
