/*
 * Builds the cancelled-order dialog event shown when the customer could not be found, from an
 * OrderDetail. Unlike the other mappers here, it always uses the offline image, whatever the
 * payment type.
 */
package br.com.miretec.waiting.data.mapper.ordercancelled

import app.order.action.OrderDialogEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.core.mapping.Mapper
import resources.DrawableResourceIds
import resources.StringResourceIds
import app.order.state.ChangeReason
import app.ui.StringResolver

class OrderDetailToCustomerNotFoundDialogActionMapper(
    private val stringResourceProvider: StringResolver
) : Mapper<OrderDetail, OrderDialogEvent.ShowOrderCancelledDialog?> {

    /**
     * The cancellation reason, when present, becomes the subtitle; only if it is null does the
     * payment flag choose a fallback text. The sole button sends OnDialogExit marked as coming
     * from the dialog.
     */
    override fun mapFrom(from: OrderDetail) = OrderDialogEvent.ShowOrderCancelledDialog(
        imageRes = DrawableResourceIds.orderCancelledOfflinePaymentImage,
        subTitleRes = from.details.cancellation?.reason ?: getCancelledDialogSubtitle(
            from.orderPayments.isOnline
        ),
        dialogType = ChangeReason.CUSTOMER_NOT_FOUND,
        positiveButtonRes = StringResourceIds.customerNotFoundButton,
        positiveButtonAction = OrderDialogEvent.OnDialogExit(isFromDialog = true)
    )

    private fun getCancelledDialogSubtitle(isOnlinePayment: Boolean) =
        if (isOnlinePayment) stringResourceProvider.getString(StringResourceIds.orderCancelledOnlinePaymentSubtitle) else stringResourceProvider.getString(
            StringResourceIds.orderCancelledOfflinePaymentSubtitle
        )
}
