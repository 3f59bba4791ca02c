/*
 * Maps replace entries whose selected option has the DEFAULT operation, or none at all, to replace
 * rows, keeping only ItemModel.Item2 results from the item mapper.
 */
package app.elrilio

import app.cart.model.ItemModel.ReplaceItemModel
import app.cart.model.OperationType
import app.cart.model.PatchSummaryModel
import app.core.mapping.Mapper
import app.dialog.model.ItemModel
import app.dialog.model.ScreenComponent
import app.module.ItemModelMapper

class ReplaceItemsMapper(
    private val itemMapper: ItemModelMapper
) : Mapper<PatchSummaryModel, List<ScreenComponent.ReplaceComponent>> {
    /**
     * A null selectedOption also passes, since the safe call yields null. REPLACE entries go to
     * ChangedItemsMapper instead, and other types such as DELETE match neither mapper.
     */
    private fun isEligibleReplaceItem(it: ReplaceItemModel): Boolean {
        return it.selectedOption?.operationType == OperationType.DEFAULT ||
                it.selectedOption?.operationType == null
    }

    override fun mapFrom(from: PatchSummaryModel): List<ScreenComponent.ReplaceComponent> {
        return from.replaceItems
            .filterIsInstance<ReplaceItemModel>()
            .filter { isEligibleReplaceItem(it) }
            .mapNotNull { itemMapper.mapFrom(it) as? ItemModel.Item2 }
            .map { ScreenComponent.ReplaceComponent(it) }
    }
}
