/*
 * Builds the cancelled-order dialog event for an order whose items must change, from an
 * OrderDetail. orderPayments.isOnline picks the picture and subtitle, while the title, dialog type
 * and single button label are fixed.
 */
package br.com.miretec.waiting.data.mapper.ordercancelled

import app.order.action.OrderDialogEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.core.mapping.Mapper
import resources.DrawableResourceIds
import resources.StringResourceIds
import app.order.state.ChangeReason
import app.ui.StringResolver

class OrderDetailToChangeItemReOrderDialogActionMapper(
    private val stringResourceProvider: StringResolver
) : Mapper<OrderDetail, OrderDialogEvent.ShowOrderCancelledDialog?> {

    /**
     * Only a positive button is set, and it sends OnBagOptionDialogClick with the order id; no
     * negative button or action is passed here. An offline-paid order gets the offline image and
     * the offline subtitle text.
     */
    override fun mapFrom(from: OrderDetail) = OrderDialogEvent.ShowOrderCancelledDialog(
        titleRes = StringResourceIds.orderCancelledDialogTitle,
        dialogType = ChangeReason.CHANGE_ITEM,
        imageRes = geImageRes(
            from.orderPayments.isOnline
        ),
        subTitleRes = getSubtitleRes(
            from.orderPayments.isOnline
        ),
        positiveButtonRes = StringResourceIds.bagOptionButton,
        positiveButtonAction = OrderDialogEvent.OnBagOptionDialogClick(
            orderUuid = from.id
        )
    )

    private fun geImageRes(isOnlinePayment: Boolean): Int {
        return when {
            isOnlinePayment -> DrawableResourceIds.orderCancelledOnlinePaymentImage
            else -> DrawableResourceIds.orderCancelledOfflinePaymentImage
        }
    }

    private fun getSubtitleRes(isOnlinePayment: Boolean) = when {
        isOnlinePayment -> stringResourceProvider.getString(StringResourceIds.orderCancelledOnlinePaymentSubtitle)
        else -> stringResourceProvider.getString(StringResourceIds.orderCancelledOfflinePaymentSubtitle)
    }
}
