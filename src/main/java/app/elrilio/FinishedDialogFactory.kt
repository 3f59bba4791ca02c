/*
 * Contract for building the finished-editing dialog data from an optional patch summary.
 */
package app.elrilio

import app.cart.model.PatchSummaryModel
import app.dialog.model.DialogInputData

interface FinishedDialogFactory {
    fun createFinishedDialog(patchSummary: PatchSummaryModel?): DialogInputData.FinishedDialogInputData
}
