/*
 * Builds the cancelled-order dialog event that lets the user change the order's schedule, from an
 * OrderDetail. orderPayments.isOnline selects the picture and subtitle text, while the title,
 * dialog type and button labels are constant. Each button action carries the order id, so the
 * click handler can address the same order.
 */
package br.com.miretec.waiting.data.mapper.ordercancelled

import app.order.action.OrderDialogEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.core.mapping.Mapper
import resources.DrawableResourceIds
import resources.StringResourceIds
import app.order.state.ChangeReason
import app.ui.StringResolver

class OrderDetailToChangeOrderScheduleDialogMapper(
    private val stringResourceProvider: StringResolver
) : Mapper<OrderDetail, OrderDialogEvent.ShowOrderCancelledDialog?> {

    /**
     * The positive button raises OnChangeOrderScheduleClick and the negative one
     * OnBagOptionDialogClick, both for from.id.
     */
    override fun mapFrom(from: OrderDetail) = OrderDialogEvent.ShowOrderCancelledDialog(
        titleRes = StringResourceIds.orderCancelledDialogTitle,
        imageRes = geImageRes(
            from.orderPayments.isOnline
        ),
        dialogType = ChangeReason.CHANGE_ORDER_SCHEDULE,
        subTitleRes = getSubtitleRes(
            from.orderPayments.isOnline
        ),
        positiveButtonRes = StringResourceIds.changeOrderScheduleButton,
        positiveButtonAction = OrderDialogEvent.OnChangeOrderScheduleClick(
            orderUuid = from.id
        ),
        negativeButtonRes = StringResourceIds.bagOptionButton,
        negativeButtonAction = OrderDialogEvent.OnBagOptionDialogClick(
            orderUuid = from.id
        )
    )

    private fun geImageRes(isOnlinePayment: Boolean): Int {
        return when {
            isOnlinePayment -> DrawableResourceIds.orderCancelledOnlinePaymentImage
            else -> DrawableResourceIds.orderCancelledOfflinePaymentImage
        }
    }

    /**
     * Looks up the text now, through the StringResolver, rather than passing a resource id onward.
     */
    private fun getSubtitleRes(isOnlinePayment: Boolean) = when {
        isOnlinePayment -> stringResourceProvider.getString(StringResourceIds.orderCancelledOnlinePaymentSubtitle)
        else -> stringResourceProvider.getString(StringResourceIds.orderCancelledOfflinePaymentSubtitle)
    }

}
