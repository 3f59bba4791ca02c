/*
 * Builds the cancelled-order dialog event for a missing voucher, from an OrderDetail.
 * orderPayments.isOnline chooses the picture and subtitle text, while the dialog type and button
 * labels are fixed and no title id is passed. Both buttons carry the order id for the click
 * handler.
 */
package br.com.miretec.waiting.data.mapper.ordercancelled

import app.order.action.OrderDialogEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.core.mapping.Mapper
import resources.DrawableResourceIds
import resources.StringResourceIds
import app.order.state.ChangeReason
import app.ui.StringResolver

class OrderDetailToMissingVoucherCancelledDialogMapper(
    private val stringResourceProvider: StringResolver
) : Mapper<OrderDetail, OrderDialogEvent.ShowOrderCancelledDialog?> {

    /**
     * The positive button sends OnVoucherOptionDialogClick and the negative one sends
     * OnBagOptionDialogClick, labelled with the voucher-specific bag text rather than the plain
     * bag label the other mappers use.
     */
    override fun mapFrom(from: OrderDetail) = OrderDialogEvent.ShowOrderCancelledDialog(
        imageRes = getOrderCancelledDialogImageRes(
            from.orderPayments.isOnline
        ),
        subTitleRes = getOrderCancelledDialogSubtitleRes(
            from.orderPayments.isOnline
        ),
        dialogType = ChangeReason.MISSING_VOUCHER,
        positiveButtonRes = StringResourceIds.voucherOptionButton,
        positiveButtonAction = OrderDialogEvent.OnVoucherOptionDialogClick(
            orderUuid = from.id
        ),
        negativeButtonRes = StringResourceIds.missingVoucherBagOptionButton,
        negativeButtonAction = OrderDialogEvent.OnBagOptionDialogClick(
            orderUuid = from.id
        )
    )

    private fun getOrderCancelledDialogImageRes(isOnlinePayment: Boolean): Int {
        return when {
            isOnlinePayment -> DrawableResourceIds.orderCancelledOnlinePaymentImage
            else -> DrawableResourceIds.orderCancelledOfflinePaymentImage
        }
    }

    /**
     * The text is fetched through the StringResolver at mapping time; when isOnline is true, it is
     * the online-payment subtitle.
     */
    private fun getOrderCancelledDialogSubtitleRes(isOnlinePayment: Boolean) = when {
        isOnlinePayment -> stringResourceProvider.getString(StringResourceIds.orderCancelledOnlinePaymentSubtitle)
        else -> stringResourceProvider.getString(StringResourceIds.orderCancelledOfflinePaymentSubtitle)
    }
}
