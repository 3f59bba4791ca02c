/*
 * Sealed set of order dialog events: close, back and exit signals, navigation clicks that carry an
 * order UUID, a cancelled-order dialog description, retry and reorder. Each navigation click is a
 * data class whose buttonType defaults to its own NavigationTarget, so a caller can pass only the
 * UUID and a handler can route on buttonType.
 */
package app.order.action

import app.order.resources.R
import app.order.state.ChangeReason
import app.order.state.NavigationTarget

sealed class OrderDialogEvent {
    object OnCloseClick : OrderDialogEvent()
    object OnBackClick : OrderDialogEvent()

    class OnDialogExit(val isFromDialog: Boolean) : OrderDialogEvent()

    data class OnRecommendationDialogClick(
        val orderUuid: String,
        val buttonType: NavigationTarget = NavigationTarget.VIEW_RECOMMENDATION
    ) :
        OrderDialogEvent()

    data class OnVoucherOptionDialogClick(
        val orderUuid: String,
        val buttonType: NavigationTarget = NavigationTarget.VIEW_VOUCHERS
    ) :
        OrderDialogEvent()

    data class OnBagOptionDialogClick(
        val orderUuid: String,
        val buttonType: NavigationTarget = NavigationTarget.VIEW_CHECKOUT
    ) :
        OrderDialogEvent()

    data class OnChangeOrderPaymentTypeClick(
        val orderUuid: String,
        val buttonType: NavigationTarget = NavigationTarget.VIEW_PAYMENT_METHODS
    ) :
        OrderDialogEvent()

    data class OnChangeAddressClick(
        val orderUuid: String,
        val buttonType: NavigationTarget = NavigationTarget.VIEW_ADDRESSES
    ) :
        OrderDialogEvent()

    data class OnChangeOrderScheduleClick(
        val orderUuid: String,
        val buttonType: NavigationTarget = NavigationTarget.VIEW_RESCHEDULE
    ) :
        OrderDialogEvent()

    /**
     * Describes a cancelled-order dialog. titleRes defaults to a string resource, while
     * subTitleRes holds a String rather than an Int id. Each optional button pairs a label
     * resource with a nested OrderDialogEvent to dispatch, and both default to null.
     */
    data class ShowOrderCancelledDialog(
        val imageRes: Int,
        val titleRes: Int = R.string.order_cancelled_dialog_title,
        val subTitleRes: String,
        val dialogType: ChangeReason,
        val positiveButtonRes: Int? = null,
        val positiveButtonAction: OrderDialogEvent? = null,
        val negativeButtonRes: Int? = null,
        val negativeButtonAction: OrderDialogEvent? = null,
    ) : OrderDialogEvent()

    data class OnTryAgainClick(val orderUuid: String) : OrderDialogEvent()

    object Reorder : OrderDialogEvent()
}
