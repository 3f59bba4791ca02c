/*
 * Drives the drone-delivery parts of the waiting screen. Each waiting-data update stores the
 * order, asks the injected condition whether it is a drone order, and mirrors that answer into the
 * loading flag and a DroneParking action. It also sends an analytics event once per instance. A
 * later DismissMellaRa view action dispatches the parking action and reports the stored order id,
 * so it depends on at least one earlier data update.
 */
package br.com.miretec.waiting.presentation.viewmodel

import validation.BaseViewModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import app.order.action.MellaRaAction
import app.order.action.OrderState.ParkingConfirmation as Parking
import app.ui.callback3.OrderStatusCallbacks
import app.analytics9.ActionListener
import action.dispatch.ActionExecutor
import app.order.state.StatusBottomSheet
import app.order.state.WaitingData
import app.order.display.ShareLinkViewModel
import app.factory.waiting.DroneDispatchCondition

internal class WaitingDroneViewModel(
    private val isDroneOrder: DroneDispatchCondition,
    private val droneEventsRouter: ActionListener
) : BaseViewModel<ShareLinkViewModel, MellaRaAction>(), OrderStatusCallbacks {

    override var listener: ActionExecutor? = null
    override val viewState: ShareLinkViewModel = ShareLinkViewModel()

    /**
     * Set on every onWaitingDataChanged; droneHowItWorksClick reads it, so a DismissMellaRa
     * action before the first data update throws UninitializedPropertyAccessException.
     */
    private lateinit var orderDetail: OrderDetail

    /**
     * Latches to true on the first drone update, so the dismissed-event report fires at most once
     * per view model instance.
     */
    private var alreadyEmittedDronePrintEvent = false

    private fun droneHowItWorksClick() {
        listener?.executeAction(Parking.Parking)
        droneEventsRouter.onActionSelected(orderDetail.id)
    }

    /**
     * Returns true only the first time isDrone is true and flips the latch; for updates false,
     * true, true it returns false, true, false.
     */
    private fun shouldEmitPrintDroneEvent(isDrone: Boolean): Boolean {
        return if (isDrone && !alreadyEmittedDronePrintEvent) {
            alreadyEmittedDronePrintEvent = true
            true
        } else {
            false
        }
    }

    private fun updateInfoByEvents(orderDetail: OrderDetail, events: List<OrderEvent>) {
        val isDrone = isDroneOrder(events, orderDetail)
        setDroneDelivery(isDrone)

        // Dispatched on every update, drone or not, so the listener always holds the latest flag.
        listener?.executeAction(
            Parking.DroneParking(
                isDrone = isDrone
            )
        )

        if (shouldEmitPrintDroneEvent(isDrone)) {
            droneEventsRouter.onActionDismissed(orderDetail.id)
        }
    }

    private fun setDroneDelivery(isDrone: Boolean) {
        viewState.loading.value = isDrone
    }

    override fun onWaitingDataChanged(waitingData: WaitingData) {
        val orderDetail = waitingData.orderDetail
        val events = waitingData.events

        this.orderDetail = orderDetail

        updateInfoByEvents(orderDetail, events)
    }

    override fun dispatchViewAction(viewAction: MellaRaAction) {
        if (viewAction is MellaRaAction.DismissMellaRa) {
            droneHowItWorksClick()
        }
    }

    override fun onStatusBottomSheetBehaviorChange(statusBottomSheet: StatusBottomSheet) {
        viewState.links.postValue(statusBottomSheet)
    }
}
