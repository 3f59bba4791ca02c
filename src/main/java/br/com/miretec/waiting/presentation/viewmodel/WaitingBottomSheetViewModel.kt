/*
 * Decides whether the order tracking bottom sheet is hidden, expanded or left as it is, and posts
 * that choice to viewState.state. Order data arrives through onWaitingDataChanged and is cached in
 * lastState. Status callbacks and view actions then recompute from that cache, so nothing is
 * posted before the first WaitingData. Delivery orders depend on tracking events and track detail,
 * takeout orders depend on confirmation, conclusion, cancellation and park-slot events, and any
 * other mode hides the sheet. When the sheet should show but the map has not loaded, loading is
 * posted and the current state is kept until a LoadOrders action sets isMapLoaded.
 */
package br.com.miretec.waiting.presentation.viewmodel

import app.startup2.IsTouchExplorationEnabled
import validation.BaseViewModel
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.TrackDetail
import br.com.miretec.order.delivery.commons.domain.model.findEvent
import br.com.miretec.waiting.data.usecase.IsWaitingMapEnabledUseCase
import app.factory.waiting.DroneDispatchCondition
import order.handshake.OrderIdCheck
import app.result2.Result2
import app.order.action.ReloadAction
import app.ui.callback3.OrderStatusCallbacks
import action.dispatch.ActionExecutor
import app.order.state.WaitingData
import app.order.state.WaitingOrderStatus
import app.delivery9.HandshakeScreenState

class WaitingBottomSheetViewModel(
    private val isDroneOrder: DroneDispatchCondition,
    private val isWaitingMapEnabled: IsWaitingMapEnabledUseCase,
    private val isTouchExplorationEnabled: IsTouchExplorationEnabled,
    private val hasHandshakeAlreadyBeenConfirmed: OrderIdCheck
) : BaseViewModel<HandshakeScreenState, ReloadAction>(), OrderStatusCallbacks {

    override val viewState: HandshakeScreenState = HandshakeScreenState()

    /**
     * Read once, on first access, so a later change in the use case's answer is not seen by this
     * instance.
     */
    val isMapEnabled: Boolean by lazy { isWaitingMapEnabled() }

    val isAccessibilityEnabled: Boolean by lazy { isTouchExplorationEnabled.invoke() }

    /**
     * Setting true recomputes the sheet from lastState, which turns a state held back by showMap
     * into expanded. Setting false only clears the flag.
     */
    var isMapLoaded: Boolean = false
        private set(value) {
            field = value

            if (value) {
                updateBottomSheet()
            }
        }

    /**
     * Set from onOrderStatusChanged. A confirmed park slot hides the takeout sheet even when no
     * PICKUP_AREA_ASSIGNED event has arrived.
     */
    private var isParkSlotDefined: Boolean = false
    /**
     * Set only by ClearOrders and never reset here. It makes takeout treat the order as concluded
     * whatever the events say.
     */
    private var orderReceivedByUser: Boolean = false
    /**
     * Default argument of updateBottomSheet, so callbacks that bring no data recompute with the
     * last data received.
     */
    private var lastState: WaitingData? = null
    /**
     * Keeps the last successful track detail, so a later failed or missing track result does not
     * drop tracking that was already shown.
     */
    private var lastTrackDetail: TrackDetail? = null

    override var listener: ActionExecutor? = null

    private fun setOrderReceivedByUser() {
        orderReceivedByUser = true
        updateBottomSheet()
    }

    /**
     * Signals loading and returns the state already posted, or hidden if none was posted. This way
     * the sheet waits for the map instead of expanding over an empty one.
     */
    private fun showMap(): app.order.state.StatusBottomSheet {
        viewState.loading.postValue(true)

        return getCurrentState()
    }

    private fun updateBottomSheet(waitingData: WaitingData? = lastState) {

        // Nothing is posted until the first WaitingData arrives.
        if (waitingData == null) return

        // With touch exploration on, the sheet is hidden for every delivery mode and status.
        if (isAccessibilityEnabled) {
            setCurrentState(
                app.order.state.StatusBottomSheet.hidden
            )
            return
        }

        val order = waitingData.orderDetail
        val events = waitingData.events
        val trackDetailResult = waitingData.trackDetailResult

        // A Success gives its value, while a Failure or a null result falls back to the cached
        // detail. For example, a Failure after an earlier Success keeps the earlier detail.
        val trackDetail = if (trackDetailResult != null) {
            when (trackDetailResult) {
                is Result2.Success -> trackDetailResult.value
                is Result2.Failure -> null
            }
        } else {
            lastTrackDetail
        } ?: lastTrackDetail

        when (order.delivery) {
            is DeliveryMode.Delivery -> updateBottomSheetForDelivery(order, events, trackDetail)
            is DeliveryMode.Takeout -> updateBottomSheetForTakeout(order, events)
            else -> updateBottomSheetForUnknownMode()
        }
    }

    private fun updateBottomSheetForUnknownMode() {
        setCurrentState(
            app.order.state.StatusBottomSheet.hidden
        )
    }

    @Suppress("ComplexMethod")
    private fun updateBottomSheetForDelivery(order: OrderDetail, events: List<OrderEvent>, trackDetail: TrackDetail?) {
        // Caches only non-null detail, so the fallback in updateBottomSheet always has the latest
        // good value.
        if (trackDetail != null) {
            this.lastTrackDetail = trackDetail
        }

        val hideStatus = listOf(
            OrderStatus.CONFIRMED,
            OrderStatus.PLACED_AT_BOX,
            OrderStatus.RECEIVED_BY_CUSTOMER,
            OrderStatus.CONCLUDED,
            OrderStatus.CANCELLED
        )

        val enableTracking by lazy { events.findEvent(OrderStatus.ENABLE_TRACKING) != null }
        val dispatched by lazy { events.findEvent(OrderStatus.DISPATCHED) != null }

        val droneOrder by lazy { isDroneOrder(events, order) }
        // The checks run in order, so a hiding status or a recorded handshake wins even when
        // tracking is enabled. When no rule matches, the posted state is kept. The lazy values
        // evaluate isDroneOrder only if a DISPATCHED event exists.
        val newState = when {
            order.lastStatus in hideStatus -> app.order.state.StatusBottomSheet.hidden
            hasHandshakeAlreadyBeenConfirmed.hasOrderHandshakeRecord(order.id) -> app.order.state.StatusBottomSheet.hidden
            dispatched && droneOrder -> app.order.state.StatusBottomSheet.hidden
            enableTracking && trackDetail != null -> {
                if (isMapLoaded) {
                    app.order.state.StatusBottomSheet.expanded
                } else {
                    showMap()
                }
            }
            else -> getCurrentState()
        }

        setCurrentState(newState)
    }

    private fun updateBottomSheetForTakeout(order: OrderDetail, events: List<OrderEvent>) {
        val confirmedEvent by lazy { events.findEvent(OrderStatus.CONFIRMED) != null }
        val concludedEvent by lazy { orderReceivedByUser || events.findEvent(OrderStatus.CONCLUDED) != null }
        val cancelledEvent by lazy { events.findEvent(OrderStatus.CANCELLED) != null }
        val parkSlotEvent by lazy { events.findEvent(OrderStatus.PICKUP_AREA_ASSIGNED) != null }

        // The sheet is hidden unless the order is confirmed and neither concluded nor cancelled,
        // and even a confirmed order is hidden once a park slot is known. Example: CONFIRMED only,
        // with no park slot and the map enabled and loaded, gives expanded.
        val isHidden = if (concludedEvent || cancelledEvent || !confirmedEvent) {
            true
        } else {
            isParkSlotDefined || parkSlotEvent
        }

        val newState = if (isHidden || !isMapEnabled) {
            app.order.state.StatusBottomSheet.hidden
        } else {
            if (isMapLoaded) {
                // The Shown action is posted only on the path that expands the sheet.
                viewState.actions.postValue(HandshakeScreenState.Action2.Shown)
                app.order.state.StatusBottomSheet.expanded
            } else {
                showMap()
            }
        }

        setCurrentState(newState)
    }

    override fun onOrderStatusChanged(orderStatus: WaitingOrderStatus) {
        this.isParkSlotDefined = orderStatus.isParkSlotNumberConfirmed
        this.updateBottomSheet()
    }

    override fun onWaitingDataChanged(waitingData: WaitingData) {
        lastState = waitingData
        updateBottomSheet(waitingData)
    }

    /**
     * ReloadOrders and LoadOrders go through the isMapLoaded setter, so only LoadOrders triggers a
     * recompute.
     */
    override fun dispatchViewAction(viewAction: ReloadAction) {
        when (viewAction) {
            is ReloadAction.ReloadOrders -> {
                isMapLoaded = false
            }
            is ReloadAction.LoadOrders -> {
                isMapLoaded = true
            }
            is ReloadAction.ClearOrders -> {
                setOrderReceivedByUser()
            }
        }
    }


    private fun getCurrentState(): app.order.state.StatusBottomSheet {
        // A state that was never posted reads as hidden.
        return viewState.state.value.orDisabled()
    }

    private fun setCurrentState(value: app.order.state.StatusBottomSheet) {
        viewState.state.postValue(value)
    }

    private fun app.order.state.StatusBottomSheet?.orDisabled(): app.order.state.StatusBottomSheet {
        return this ?: app.order.state.StatusBottomSheet.hidden
    }
}
