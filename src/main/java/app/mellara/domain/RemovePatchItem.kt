/*
 * Removes one item from a patch by finding it by patch request change ID, then asking the order
 * preview use case for a summary with only that item marked for deletion. Replace items are marked
 * through a new delete option, and patch items through their operation type. The request carries
 * the summary's order UUID and patch ID.
 */
package app.mellara.domain

import app.cart.model.ItemModel
import app.cart.model.OperationType
import app.cart.model.OptionItemModel
import app.cart.model.PatchSummaryModel
import app.cart.model.UserPatchOrder
import app.checkout.error.CheckoutError
import app.result2.Result2

class RemovePatchItem(private val getPatchOrderPreviewUseCase: GetPatchOrderPreview) : RemovePatchItemUseCase {

    override suspend fun removePatchItem(
        patchRequestChangeId: String,
        patchSummaryModel: PatchSummaryModel
    ): Result2<PatchSummaryModel, CheckoutError> {
        val summaryItems = patchSummaryModel.replaceItems + patchSummaryModel.patchItems
        // Delete items are not searched; no match, or a found item of any other type, fails with
        // CheckoutError.Idle.
        return when (val selectedItem = summaryItems.find { it has patchRequestChangeId }) {
            is ItemModel.ReplaceItemModel -> removeReplaceItem(selectedItem, patchSummaryModel)
            is ItemModel.PatchItemModel ->  removePatchItem(selectedItem, patchSummaryModel)
            else -> Result2.Failure(CheckoutError.Idle)
        }
    }

    private suspend fun removeReplaceItem(
        itemToRemove: ItemModel.ReplaceItemModel,
        patchSummaryModel: PatchSummaryModel
    ): Result2<PatchSummaryModel, CheckoutError> =
        getPatchOrderPreviewUseCase(
            UserPatchOrder(
                orderUuid = patchSummaryModel.orderUuid,
                patchId = patchSummaryModel.patchId,
                items = listOf(itemToRemove.copy(selectedOption = OptionItemModel(OperationType.DELETE)))
            )
        )

    private suspend fun removePatchItem(
        itemToRemove: ItemModel.PatchItemModel,
        patchSummaryModel: PatchSummaryModel
    ): Result2<PatchSummaryModel, CheckoutError> =
        getPatchOrderPreviewUseCase(
            UserPatchOrder(
                orderUuid = patchSummaryModel.orderUuid,
                patchId = patchSummaryModel.patchId,
                items = listOf(itemToRemove.copy(operationType = OperationType.DELETE))
            )
        )

    /**
     * Matches by exact string equality; the first item in replace-then-patch order wins.
     */
    private infix fun ItemModel.has(patchRequestChangeId: String) = patchRequestChangeId == this.patchRequestChangeId
}
