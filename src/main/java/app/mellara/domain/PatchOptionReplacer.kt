/*
 * Applies a user's option choice to one item of a patch summary and asks the preview use case for
 * the updated summary. The item is looked up by change id. A replace item gets the chosen option
 * set as a REPLACE selection, while a plain patch item is sent as an unchanged copy. If the item
 * or the option is not found, a Failure with CheckoutError.Idle is returned and the preview is
 * never called.
 */
package app.mellara.domain

import app.cart.model.ItemModel.PatchItemModel
import app.cart.model.ItemModel.ReplaceItemModel
import app.cart.model.ItemModel.ReplaceOptionItemModel
import app.cart.model.OperationType
import app.cart.model.OptionItemModel
import app.cart.model.PatchSummaryModel
import app.cart.model.UserPatchOrder
import app.checkout.error.CheckoutError
import app.result2.Result2

class PatchOptionReplacer(private val getPatchOrderPreviewUseCase: GetPatchOrderPreview) {

    suspend fun replaceOptionInPatch(
        patchRequestChangeId: String,
        optionId: String,
        patchSummaryModel: PatchSummaryModel
    ): Result2<PatchSummaryModel, CheckoutError> {
        // Replace items are searched before patch items, so a change id present in both lists
        // resolves to the replace item.
        val itemToReplace = findPatchItem(patchSummaryModel, patchRequestChangeId)
        val replacedItem = when (itemToReplace) {
            is PatchItemModel -> clearItemOptions(itemToReplace)
            is ReplaceItemModel -> findReplaceableOption(itemToReplace, optionId)?.let { option ->
                replaceOption(itemToReplace, option)
            }
            else -> null
        }
        // The preview request carries only the single replaced item, not the other items of the
        // patch.
        return replacedItem?.let {
            getPatchOrderPreviewUseCase(
                UserPatchOrder(
                    orderUuid = patchSummaryModel.orderUuid,
                    patchId = patchSummaryModel.patchId,
                    items = listOf(it)
                )
            )
        } ?: Result2.Failure(CheckoutError.Idle)
    }

    private fun findPatchItem(patchSummaryModel: PatchSummaryModel, patchRequestChangeId: String) =
        (patchSummaryModel.replaceItems + patchSummaryModel.patchItems).find { item ->
            patchRequestChangeId == item.patchRequestChangeId
        }

    /**
     * Returns null when the item has no options or none matches the given option id.
     */
    private fun findReplaceableOption(itemToReplace: ReplaceItemModel?, optionId: String) =
        itemToReplace?.options?.find { option ->
            optionId == option.id
        }

    private fun clearItemOptions(itemToReplace: PatchItemModel): PatchItemModel {
        return itemToReplace.copy()
    }

    private fun replaceOption(
        itemToReplace: ReplaceItemModel,
        replacedItem: ReplaceOptionItemModel
    ) = itemToReplace.copy(
        selectedOption = OptionItemModel(
            OperationType.REPLACE,
            replacedItem
        )
    )
}
