/*
 * Builds the cancelled-order dialog event that asks for a different payment method, from an
 * OrderDetail. The picture and subtitle follow orderPayments.isOnline, while the title, the dialog
 * type CHANGE_PAYMENT_METHOD and the button labels do not depend on the order. Both button actions
 * are tagged with the order id.
 */
package br.com.miretec.waiting.data.mapper.ordercancelled

import app.order.action.OrderDialogEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.core.mapping.Mapper
import resources.DrawableResourceIds
import resources.StringResourceIds
import app.order.state.ChangeReason
import app.ui.StringResolver

class OrderDetailToChangePaymentTypeReOrderDialogActionMapper(
    private val stringResourceProvider: StringResolver
) : Mapper<OrderDetail, OrderDialogEvent.ShowOrderCancelledDialog?> {

    /**
     * A positive click sends OnChangeOrderPaymentTypeClick and a negative click sends
     * OnBagOptionDialogClick, each with from.id. With isOnline false, the offline image and
     * offline subtitle text are used.
     */
    override fun mapFrom(from: OrderDetail) = OrderDialogEvent.ShowOrderCancelledDialog(
        imageRes = geImageRes(
            from.orderPayments.isOnline
        ),
        titleRes = StringResourceIds.orderCancelledDialogTitle,
        subTitleRes = getSubtitleRes(
            from.orderPayments.isOnline
        ),
        dialogType = ChangeReason.CHANGE_PAYMENT_METHOD,
        positiveButtonRes = StringResourceIds.changePaymentMethodButton,
        positiveButtonAction = OrderDialogEvent.OnChangeOrderPaymentTypeClick(
            orderUuid = from.id
        ),
        negativeButtonRes = StringResourceIds.bagOptionButton,
        negativeButtonAction = OrderDialogEvent.OnBagOptionDialogClick(
            orderUuid = from.id
        )
    )


    /**
     * Maps the payment flag to one of two drawable ids: true gives the online image and false
     * gives the offline one.
     */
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
