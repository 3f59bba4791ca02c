/*
 * Maps waiting data to the status UI model, combined with whether a handshake record exists for
 * the order, and handles two dialog actions. Each data change replaces sessions with a freshly
 * mapped model. The secondary action hides the status section by copying the current model, and
 * the primary action emits Dismiss.
 */
package br.com.miretec.waiting.presentation.viewmodel

import app.order.action.DialogEventGroup
import validation.BaseViewModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.ui.callback3.OrderStatusCallbacks
import app.delivery9.ChatSessionViewModel
import action.dispatch.ActionExecutor
import order.handshake.OrderIdCheck
import app.order.state.WaitingData
import app.delivery.status.WaitingStateMapper
import app.restaurant.menu.asExhaustive

class WaitingOrderStatusViewModel(
    private val waitingDataToWaitingOrderStatusUiModel: WaitingStateMapper,
    private val hasHandshakeAlreadyBeenConfirmed: OrderIdCheck
) : BaseViewModel<ChatSessionViewModel, DialogEventGroup>(), OrderStatusCallbacks {

    override val viewState = ChatSessionViewModel()
    override var listener: ActionExecutor? = null

    var orderDetail: OrderDetail? = null

    override fun onWaitingDataChanged(waitingData: WaitingData) {
        // The record is looked up again on every update, so a confirmation stored after an earlier
        // update shows up on the next one.
        val hasConfirmedHandshake = hasHandshakeAlreadyBeenConfirmed.hasOrderHandshakeRecord(orderId = waitingData.orderDetail.id)
        viewState.sessions.postValue(
            waitingDataToWaitingOrderStatusUiModel.map(
                waitingData,
                hasConfirmedHandshake
            )
        )
    }

    override fun dispatchViewAction(viewAction: DialogEventGroup) {
        when (viewAction) {
            is DialogEventGroup.GroupPrimary -> onTimelineAction()
            is DialogEventGroup.GroupSecondary -> hideOrderStatus()
        }.asExhaustive()
    }

    private fun hideOrderStatus() {
        // If no model has been posted yet, sessions stays null; a later data change posts a fresh
        // model whose visibility comes from the mapper again.
        viewState.sessions.value = viewState.sessions.value?.copy(
            isOrderStatusVisible = false
        )
    }

    private fun onTimelineAction() {
        viewState.actions.postValue(ChatSessionViewModel.Action.Dismiss)
    }
}
