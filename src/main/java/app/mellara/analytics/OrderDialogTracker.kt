/*
 * Declares the dialog-tracking contract implemented by OrderDialogEventTracker, one method per
 * dialog view or click. Every method takes a nullable PatchSummaryModel, so implementations must
 * handle a null summary; only trackDialogKindEvent adds a second, non-null argument, the TimerType
 * of the dialog.
 */
package app.mellara.analytics

import app.cart.model.PatchSummaryModel
import app.cart.model.TimerType

interface OrderDialogTracker {
    fun trackDialogKindEvent(
        patchSummary: PatchSummaryModel?,
        dialogKind: TimerType,
    )

    fun trackDialogEvent(patchSummary: PatchSummaryModel?)

    fun trackDialogConfirmEvent(patchSummary: PatchSummaryModel?)

    fun trackDialogCancelEvent(patchSummary: PatchSummaryModel?)

    fun trackOrderSummaryEvent(patchSummary: PatchSummaryModel?)

    fun trackDialogDismissEvent(patchSummary: PatchSummaryModel?)

    fun trackDialogRetryEvent(patchSummary: PatchSummaryModel?)

    fun trackDialogErrorEvent(patchSummary: PatchSummaryModel?)

    fun trackDialogSuccessEvent(patchSummary: PatchSummaryModel?)

    fun trackDialogTotalsEvent(patchSummary: PatchSummaryModel?)

    fun trackDialogOpenEvent(patchSummary: PatchSummaryModel?)

    fun trackDialogAmountEvent(patchSummary: PatchSummaryModel?)

    fun trackDialogLinkEvent(patchSummary: PatchSummaryModel?)

    fun trackDialogCloseEvent(patchSummary: PatchSummaryModel?)

    fun trackDialogViewEvent(patchSummary: PatchSummaryModel?)
}
