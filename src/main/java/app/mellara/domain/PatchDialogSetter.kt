/*
 * Declares recording that a patch's need-changes dialog has been shown.
 */
package app.mellara.domain

import app.cart.model.PatchSummaryModel

interface PatchDialogSetter {
    fun markNeedChangesDialogShown(patchSummaryModel: PatchSummaryModel)
}
