/*
 * Shows order-edit dialogs for patch events approved by the customer and forwards every update's
 * events for saving. On each update it picks one not-yet-shown PatchCommitted, or failing that one
 * PatchCommitFailed. It maps that patch's order status to a dialog and records the patch id in the
 * cache so the dialog is not shown again. View actions are ignored.
 */
package br.com.miretec.waiting.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import validation.BaseViewModel
import br.com.miretec.order.delivery.commons.domain.model.AgentType
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitFailed
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitted
import br.com.miretec.waiting.data.datasource.MellaRaDialogCache
import br.com.miretec.waiting.data.mapper.OrderStatusToOrderEditDialogMapper
import kotlinx.coroutines.launch
import app.mellara.domain.AlvaRiaUpdaterContract
import app.order.action.OrderEventHolder
import app.ui.callback3.OrderStatusCallbacks
import action.dispatch.ActionExecutor
import app.order.state.WaitingData
import app.delivery9.DialogViewModel

class WaitingMellaRaViewModel(
    private val mellaRaDialogCache: MellaRaDialogCache,
    private val orderEditDialogMapper: OrderStatusToOrderEditDialogMapper,
    private val saveMellaRaEventsUseCase: AlvaRiaUpdaterContract
) : BaseViewModel<DialogViewModel, OrderEventHolder>(), OrderStatusCallbacks {

    override var listener: ActionExecutor? = null
    override val viewState: DialogViewModel = DialogViewModel()

    /**
     * Skips patches whose id is already cached and returns the first remaining one with a CUSTOMER
     * approval agent, or null if there is none.
     */
    private fun getPatchCommitFailedDialogData(waitingData: WaitingData): PatchCommitFailed? {

        val mellaRaUnsavedDialogData = waitingData.events
            .filterIsInstance<PatchCommitFailed>()
            .filterNot { mellaRaDialogCache.hasPatchUuid(it.patchId) }

        return mellaRaUnsavedDialogData
            .firstOrNull { it.approvalAgent == AgentType.CUSTOMER }
    }

    /**
     * Same selection as for failed patches, applied to committed ones.
     */
    private fun getPatchCommittedDialogData(waitingData: WaitingData): PatchCommitted? {

        val mellaRaUnsavedDialogData = waitingData.events
            .filterIsInstance<PatchCommitted>()
            .filterNot { mellaRaDialogCache.hasPatchUuid(it.patchId) }

        return mellaRaUnsavedDialogData
            .firstOrNull { it.approvalAgent == AgentType.CUSTOMER }
    }

    private fun showDialog(patchId: String, orderStatus: OrderStatus) {
        val dialog = orderEditDialogMapper.mapFrom(orderStatus)
        viewState.actions.postValue(DialogViewModel.Action.ShowDialog(dialog))

        // Saved after the dialog is posted; both selectors skip cached ids, so each patch produces
        // at most one dialog.
        mellaRaDialogCache.savePatch(patchId)
    }

    override fun onWaitingDataChanged(waitingData: WaitingData) {

        val patchCommittedData = getPatchCommittedDialogData(waitingData)
        patchCommittedData?.run {
            showDialog(this.patchId, this.orderStatus)
        }

        // A failed patch is considered only when no committed one was shown. If both are pending,
        // the failed one waits for a later update, when the committed id is already cached.
        if (patchCommittedData == null) {
            val patchCommitFailedData = getPatchCommitFailedDialogData(waitingData)
            patchCommitFailedData?.run {
                showDialog(this.patchId, this.orderStatus)
            }
        }

        // Runs on every update, whether or not a dialog was shown.
        saveEvents(waitingData)
    }

    private fun saveEvents(waitingData: WaitingData) =
        viewModelScope.launch {
            saveMellaRaEventsUseCase(
                orderDetail = waitingData.orderDetail,
                events = waitingData.events
            )
        }

    override fun dispatchViewAction(viewAction: OrderEventHolder) {
        // Do nothing
    }
}
