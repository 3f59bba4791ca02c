/*
 * Marks the need-changes dialog as shown in the countdown repository under the summary's patch id;
 * no other field of the summary is used.
 */
package app.mellara.domain

import app.cart.model.MellaRaDialog
import app.cart.model.PatchSummaryModel
import app.order3.MellaRaCountdownRepository

class PatchNeedChangesDialogSetter(private val mellaRaCountdownRepository: MellaRaCountdownRepository) :
    PatchDialogSetter {

    override fun markNeedChangesDialogShown(patchSummaryModel: PatchSummaryModel) {
        mellaRaCountdownRepository.markDialogShown(
            patchSummaryModel.patchId, MellaRaDialog.ORDER_NEED_CHANGES_DIALOG
        )
    }
}
