/*
 * Turns each waiting update into timeline status events and controls whether the timeline shows.
 * onWaitingDataChanged posts the mapped events, then hides the timeline once the events reach the
 * waiting final state. View actions either set visibility from the event's flag or post a
 * Dismissed effect.
 */
package br.com.miretec.waiting.presentation.viewmodel

import br.com.miretec.order.delivery.commons.domain.model.isWaitingFinalStateFlow
import app.ui.callback3.OrderStatusCallbacks
import action.dispatch.ActionExecutor
import app.order.action.OrderFlagEvent
import orderdelivery.StatusEventsMapper
import app.order.state.WaitingData
import validation.BaseViewModel
import app.delivery9.DeliveryStatusViewModel

class WaitingTimelineViewModel(
    private val timelineMapper: StatusEventsMapper
) : BaseViewModel<DeliveryStatusViewModel, OrderFlagEvent>(), OrderStatusCallbacks {

    override var listener: ActionExecutor? = null

    override val viewState: DeliveryStatusViewModel = DeliveryStatusViewModel()

    override fun onWaitingDataChanged(waitingData: WaitingData) {
        val orderDetail = waitingData.orderDetail
        val events = waitingData.events

        viewState.statusEvents.postValue(
            timelineMapper.mapStatusEvents(orderDetail, events)
        )

        // Only hides the timeline and never shows it, so a later OrderFlagPresent event can make
        // it visible again.
        if (events.isWaitingFinalStateFlow()) {
            toggleVisibility(false)
        }
    }

    override fun dispatchViewAction(viewAction: OrderFlagEvent) {
        when (viewAction) {
            is OrderFlagEvent.OrderFlagPresent -> toggleVisibility(viewAction.present)
            is OrderFlagEvent.OrderFlagAbsent -> onTimelineAction()
        }
    }

    private fun onTimelineAction() {
        viewState.effects.postValue(
            DeliveryStatusViewModel.DeliveryStatusEffect.Dismissed
        )
    }

    /**
     * Visibility is carried on the loading field of the view state.
     */
    private fun toggleVisibility(visible: Boolean) {
        viewState.loading.postValue(visible)
    }

}
