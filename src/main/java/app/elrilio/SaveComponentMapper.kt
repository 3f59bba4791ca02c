/*
 * Builds the save button at the end of the editing list. Its label comes from chooseSaveTitle, its
 * enabled state from shouldShowSave, and it is never created in a loading state.
 */
package app.elrilio

import app.cart.model.ItemModel.ReplaceItemModel
import app.cart.model.PatchSummaryModel
import app.common.isFalse
import app.dialog.model.ScreenComponent
import app.resources8.ErrorMessages

class SaveComponentMapper : SaveComponentProvider {
    private fun chooseSaveTitle(
        patchSummaryModel: PatchSummaryModel,
        isConfirmChangeTextEnabled: Boolean
    ): Int {
        // The order of checks matters: a pending cancellation wins over the confirm-change flag.
        return when {
            patchSummaryModel.orderWillBeCancelled -> ErrorMessages.saveCancelOrder
            isConfirmChangeTextEnabled -> ErrorMessages.saveConfirmChange
            else -> ErrorMessages.saveChanges
        }
    }

    /**
     * True when any replace entry has no selected option. With no replace entries it returns
     * false.
     */
    private fun hasItemWithoutDetails(patchSummaryModel: PatchSummaryModel): Boolean {
        val replaceItems = patchSummaryModel.replaceItems.filterIsInstance<ReplaceItemModel>()
        if (replaceItems.isNotEmpty()) {
            return replaceItems.any { it.selectedOption == null }
        }
        return false
    }

    /**
     * The button is disabled only when the order is not being cancelled and some replace entry has
     * no selected option.
     */
    private fun shouldShowSave(patchSummaryModel: PatchSummaryModel): Boolean {
        return patchSummaryModel.orderWillBeCancelled || hasItemWithoutDetails(patchSummaryModel).isFalse()
    }

    override fun createSaveComponent(
        from: PatchSummaryModel,
        isConfirmChangeTextEnabled: Boolean
    ): ScreenComponent.SaveButtonComponent {
        return ScreenComponent.SaveButtonComponent(
            isEnabled = shouldShowSave(from),
            isLoading = false,
            buttonTextRes = chooseSaveTitle(from, isConfirmChangeTextEnabled)
        )
    }
}
