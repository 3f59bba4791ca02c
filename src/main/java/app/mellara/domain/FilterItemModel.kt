/*
 * Looks up one item of a patch order by its patch request change ID and item ID. The repository
 * call comes first, and only a successful summary is searched. Repository failures pass through
 * unchanged, and a missing item becomes a CheckoutError.Idle failure.
 */
package app.mellara.domain

import app.cart.model.ItemModel
import app.cart.model.PatchSummaryModel
import app.checkout.error.CheckoutError
import app.order3.MellaRaRepository
import app.result2.Result2

class FilterItemModel(private val mellaRaRepository: MellaRaRepository) : FindPatchItemUseCase {

    override suspend operator fun invoke(
        orderUuid: String,
        patchId: String,
        patchRequestChangeId: String,
        itemId: String
    ): Result2<ItemModel, CheckoutError> {
        return mellaRaRepository.getPatchOrder(orderUuid, patchId)
            .flatMap { findItem(it, patchRequestChangeId, itemId) }
    }

    private fun findItem(patchSummaryModel: PatchSummaryModel, patchRequestChangeId: String, itemId: String): Result2<ItemModel, CheckoutError> {
        // Items are searched in this order: replace items, their options, delete items, then patch
        // items; the first entry matching both IDs wins.
        val patchSummaryItems = patchSummaryModel.replaceItems + collectPatchItems(patchSummaryModel) + patchSummaryModel.deleteItems + patchSummaryModel.patchItems
        val selectedItem = patchSummaryItems.find { it.patchRequestChangeId == patchRequestChangeId && it.id == itemId }

        return selectedItem?.let { Result2.Success(it) } ?: Result2.Failure(CheckoutError.Idle)
    }

    private fun collectPatchItems(patchSummaryModel: PatchSummaryModel): List<ItemModel.ReplaceOptionItemModel> =
        patchSummaryModel.replaceItems
            .filterIsInstance<ItemModel.ReplaceItemModel>()
            .flatMap { it.options }
}
