/*
 * Turns the replace entries of a patch summary into changed-item screen rows, keeping only entries
 * whose selected option carries the REPLACE operation. Each kept option goes through the injected
 * item mapper, and only results of type ItemModel.Item2 become rows.
 */
package app.elrilio

import app.cart.model.ItemModel.ReplaceItemModel
import app.cart.model.OperationType
import app.cart.model.PatchSummaryModel
import app.core.mapping.Mapper
import app.dialog.model.ItemModel
import app.dialog.model.ScreenComponent
import app.module.ItemModelMapper

class ChangedItemsMapper(
    private val itemMapper: ItemModelMapper
) : Mapper<PatchSummaryModel, List<ScreenComponent.ChangedComponent>> {
    private fun isReplaceItem(it: ReplaceItemModel): Boolean {
        return it.selectedOption?.operationType == OperationType.REPLACE
    }

    /**
     * Maps the selected option, not the replace entry itself; returns null when no option is
     * selected, so such entries drop out at the mapNotNull step.
     */
    private fun mapReplaceItem(replaceItem: ReplaceItemModel): ItemModel? {
        return replaceItem.selectedOption?.option?.let {
            itemMapper.mapFrom(it)
        }
    }

    /**
     * Items whose option maps to anything other than ItemModel.Item2 are dropped.
     */
    override fun mapFrom(from: PatchSummaryModel): List<ScreenComponent.ChangedComponent> {
        return from.replaceItems
            .filterIsInstance<ReplaceItemModel>()
            .filter { isReplaceItem(it) }
            .mapNotNull { mapReplaceItem(it) as? ItemModel.Item2 }
            .map { ScreenComponent.ChangedComponent(it) }
    }
}
