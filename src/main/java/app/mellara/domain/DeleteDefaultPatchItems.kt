/*
 * Turns every replace item whose chosen option is the default operation into a delete request,
 * then asks the order preview use case for the resulting patch summary. Matching items are copied
 * with a new delete option and sent together in one preview request, keyed by the summary's order
 * UUID and patch ID.
 */
package app.mellara.domain

import app.cart.model.ItemModel
import app.cart.model.OperationType
import app.cart.model.OptionItemModel
import app.cart.model.PatchSummaryModel
import app.cart.model.UserPatchOrder
import app.checkout.error.CheckoutError
import app.result2.Result2

class DeleteDefaultPatchItems(private val getPatchOrderPreviewUseCase: GetPatchOrderPreview) : DeleteDefaultPatchItemsUseCase {

    override suspend fun deleteDefaultPatchItems(
        patchSummaryModel: PatchSummaryModel
    ): Result2<PatchSummaryModel, CheckoutError> {
        return patchSummaryModel.replaceItems
            .filterIsInstance<ItemModel.ReplaceItemModel>()
            .filter { it.selectedOption?.operationType == OperationType.DEFAULT }
            .map { markForDelete(it) }
            .getPatchSummaryWith(patchSummaryModel)
    }

    private suspend fun List<ItemModel.ReplaceItemModel>.getPatchSummaryWith(patchSummaryModel: PatchSummaryModel) =
        getPatchOrderPreviewUseCase(
            UserPatchOrder(
                orderUuid = patchSummaryModel.orderUuid,
                patchId = patchSummaryModel.patchId,
                items = this
            )
        )

    private fun markForDelete(itemToDelete: ItemModel.ReplaceItemModel) =
        itemToDelete.copy(selectedOption = OptionItemModel(OperationType.DELETE))
}
