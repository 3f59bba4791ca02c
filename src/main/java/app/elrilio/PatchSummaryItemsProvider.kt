/*
 * Contract for the two component lists of the patch summary screen: one ends in a chat slot, the
 * other in a save button.
 */
package app.elrilio

import app.cart.model.PatchSummaryModel
import app.dialog.model.ScreenComponent

interface PatchSummaryItemsProvider {
    fun getItems(patchSummary: PatchSummaryModel, isChatEnabled: Boolean): List<ScreenComponent>
    fun getItemsWithConfirm(
        patchSummary: PatchSummaryModel,
        confirmChangeTextEnabled: Boolean
    ): List<ScreenComponent>
}
