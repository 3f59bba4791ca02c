/*
 * Reduces nine nullable flags to the one result that HandshakeViewModel.canProceed uses: one from
 * the bottom sheet, five from the driver status and the three booleans. A flag counts as true only
 * when it equals true, so a null flag or a null parent object counts as false. The mapped list is
 * then passed to noneTrue.
 */
package app.delivery9

import app.functions2.FiveArgFunction
import app.order.state.StatusBottomSheet
import app.order.state.WaitingOrderStatus
import app.ui.noneTrue

object AllConditionsMet : FiveArgFunction<StatusBottomSheet?, WaitingOrderStatus?, Boolean?, Boolean?, Boolean?, Boolean> {

    override operator fun invoke(orderDetails: StatusBottomSheet?, driverStatus: WaitingOrderStatus?, accessible: Boolean?, orderReady: Boolean?, refreshing: Boolean?): Boolean {
        return listOf<Boolean?>(orderDetails?.collapsed, driverStatus?.isCancelled, driverStatus?.isConcluded, driverStatus?.isConcludedByUser, driverStatus?.isParkSlotNumberConfirmed, driverStatus?.shouldShowTakeoutView, accessible, orderReady, refreshing).map { it == true }.noneTrue()
    }

}
