/*
 * Contract for dialog data by type; the summary defaults to null for callers that have none.
 */
package app.elrilio

import app.cart.model.PatchSummaryModel
import app.dialog.model.DialogInputData

interface PatchDialogProvider {
    fun createDialog(
        dialogType: PatchDialogType,
        patchSummaryModel: PatchSummaryModel? = null
    ): DialogInputData
}
