/*
 * Builds the cancelled-order dialog event that points the user to recommendations, from an
 * OrderDetail. orderPayments.isOnline selects the image and subtitle text, while the dialog type
 * RECOMMENDATION and the button label are fixed, and no title id is passed here.
 */
package br.com.miretec.waiting.data.mapper.ordercancelled

import app.order.action.OrderDialogEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.core.mapping.Mapper
import resources.DrawableResourceIds
import resources.StringResourceIds
import app.order.state.ChangeReason
import app.ui.StringResolver

class OrderDetailToGenericReOrderDialogActionMapper(
    private val stringResourceProvider: StringResolver
) : Mapper<OrderDetail, OrderDialogEvent.ShowOrderCancelledDialog?> {

    /**
     * Just one button is set, and its OnRecommendationDialogClick action carries the order id so
     * the handler knows which cancelled order the click belongs to.
     */
    override fun mapFrom(from: OrderDetail) = OrderDialogEvent.ShowOrderCancelledDialog(
        imageRes = getOrderCancelledDialogImageRes(
            from.orderPayments.isOnline
        ),
        subTitleRes = getOrderCancelledDialogSubtitleRes(
            from.orderPayments.isOnline
        ),
        dialogType = ChangeReason.RECOMMENDATION,
        positiveButtonRes = StringResourceIds.recommendationButton,
        positiveButtonAction = OrderDialogEvent.OnRecommendationDialogClick(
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
     * Resolves the subtitle to text through the StringResolver: an online payment gives the online
     * subtitle, and anything else gives the offline one.
     */
    private fun getOrderCancelledDialogSubtitleRes(isOnlinePayment: Boolean) = when {
        isOnlinePayment -> stringResourceProvider.getString(StringResourceIds.orderCancelledOnlinePaymentSubtitle)
        else -> stringResourceProvider.getString(StringResourceIds.orderCancelledOfflinePaymentSubtitle)
    }
}
