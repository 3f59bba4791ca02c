/*
 * Builds the patch request sent back for a list of cart items by splitting them by type into
 * replace items and patch items. Items of any other kind are ignored. Patch items with no chosen
 * option are left out, while replace items are always sent, even without a selected option.
 */
package app.module

import app.cart.model.ItemModel
import app.cart.model.OptionItemModel
import app.core.mapping.Mapper
import br.com.miretec.mellara.data.service.model.request.BagChangesRequest
import br.com.miretec.mellara.data.service.model.request.PatchItemRequest
import br.com.miretec.mellara.data.service.model.request.PatchRequest
import br.com.miretec.mellara.data.service.model.request.ReplaceItemOptionRequest
import br.com.miretec.mellara.data.service.model.request.ReplaceItemRequest
import br.com.miretec.mellara.data.service.model.request.SelectedOptionRequest

class PatchRequestMapper : Mapper<List<ItemModel>, PatchRequest> {
    override fun mapFrom(from: List<ItemModel>): PatchRequest =
        PatchRequest(
            bagChanges = BagChangesRequest(
                replaceItems = mapReplaceItems(from),
                patchItems = mapPatchItems(from)
            )
        )

    /**
     * mapNotNull drops every patch item whose selectedOption is null. An item the user has not
     * decided on therefore sends nothing.
     */
    private fun mapPatchItems(from: List<ItemModel>): List<PatchItemRequest> =
        from.filterIsInstance<ItemModel.PatchItemModel>().mapNotNull(::mapPatchItemRequest)

    private fun mapReplaceItems(from: List<ItemModel>): List<ReplaceItemRequest> =
        from.filterIsInstance<ItemModel.ReplaceItemModel>().map(::mapReplaceItem)

    private fun mapPatchItemRequest(from: ItemModel.PatchItemModel): PatchItemRequest? =
        from.selectedOption?.let {
            PatchItemRequest(
                patchRequestChangeId = from.patchRequestChangeId,
                operation = it.name
            )
        }

    /**
     * Each replace item is sent with its patchRequestChangeId, whether or not an option was
     * selected.
     */
    private fun mapReplaceItem(from: ItemModel.ReplaceItemModel) = ReplaceItemRequest(
        patchRequestChangeId = from.patchRequestChangeId,
        selectedOption = mapSelectedOption(from.selectedOption)
    )

    /**
     * A missing option gives a null selectedOption in the request. A present one sends its
     * operation name, plus that option's id only when an option item is chosen.
     */
    private fun mapSelectedOption(from: OptionItemModel?) =
        if (from == null) {
            null
        } else {
            SelectedOptionRequest(
                operation = from.operationType.name,
                option = from.option?.run { ReplaceItemOptionRequest(id) }
            )
        }
}
