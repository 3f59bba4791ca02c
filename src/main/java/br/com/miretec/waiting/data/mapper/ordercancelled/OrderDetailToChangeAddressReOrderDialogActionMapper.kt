/*
 * Builds the cancelled-order dialog event that offers a new delivery address, from an OrderDetail.
 * The payment flag orderPayments.isOnline picks both the picture and the subtitle, while the
 * title, dialog type and button labels are fixed. Both buttons carry the order id, so the handler
 * of either click knows which order to act on.
 */
package br.com.miretec.waiting.data.mapper.ordercancelled

import app.order.action.OrderDialogEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.core.mapping.Mapper
import resources.DrawableResourceIds
import resources.StringResourceIds
import app.order.state.ChangeReason
import app.ui.StringResolver

class OrderDetailToChangeAddressReOrderDialogActionMapper(
    private val stringResourceProvider: StringResolver
) : Mapper<OrderDetail, OrderDialogEvent.ShowOrderCancelledDialog?> {

    /**
     * The subtitle is resolved to text through the StringResolver when the event is built, whereas
     * the image and title stay as resource ids. For an online-paid order, both helpers take their
     * online branch.
     */
    override fun mapFrom(from: OrderDetail) = OrderDialogEvent.ShowOrderCancelledDialog(
        imageRes = geImageRes(
            from.orderPayments.isOnline
        ),
        titleRes = StringResourceIds.orderCancelledDialogTitle,
        subTitleRes = getSubtitleRes(
            from.orderPayments.isOnline
        ),
        dialogType = ChangeReason.CHANGE_ADDRESS,
        positiveButtonRes = StringResourceIds.changeAddressButton,
        positiveButtonAction = OrderDialogEvent.OnChangeAddressClick(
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

    private fun getSubtitleRes(isOnlinePayment: Boolean) = when {
        isOnlinePayment -> stringResourceProvider.getString(StringResourceIds.orderCancelledOnlinePaymentSubtitle)
        else -> stringResourceProvider.getString(StringResourceIds.orderCancelledOfflinePaymentSubtitle)
    }
}
