/*
 * Callback contract for order waiting updates: implementers must hold a mutable ActionExecutor
 * listener, while the four event hooks default to no-ops, so each overrides only what it needs.
 */
package app.ui.callback3

import action.dispatch.ActionExecutor
import app.order.state.StatusBottomSheet
import app.order.state.WaitingData
import app.order.state.WaitingOrderStatus

interface OrderStatusCallbacks {
    var listener: ActionExecutor?

    fun onOrderStatusChanged(orderStatus: WaitingOrderStatus) {}

    fun onStatusBottomSheetBehaviorChange(statusBottomSheet: StatusBottomSheet) {}

    fun onWaitingCreated(waitingData: WaitingData) {}

    fun onWaitingDataChanged(waitingData: WaitingData) {}
}
