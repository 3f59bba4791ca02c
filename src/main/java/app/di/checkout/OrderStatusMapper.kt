/*
 * Maps an order detail to the WaitingPixPaymentOrder card. It picks a label from Android string
 * resources by status and reads card details only from online payments. mapCardInfo builds the
 * card, and extractBrandName turns the brand image value into a brand icon.
 */
package app.di.checkout

import android.content.Context
import app.payment2.ImageUrlType
import app.resources12.ResourceIds
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.PaymentModel.OnlineModel
import order.model.OrderListItem.WaitingPixPaymentOrder

class OrderStatusMapper(
    private val context: Context
) {
    fun mapCardInfo(from: OrderDetail, isMerchantCo2Enabled: Boolean): WaitingPixPaymentOrder {
        // Declined orders get the declined message formatted with the short id; any other status
        // gets the paid-online text.
        val warningMessage = if (from.lastStatus == OrderStatus.DECLINED) {
            context.getString(
                ResourceIds.order_declined,
                from.shortId
            )
        } else {
            context.getString(ResourceIds.paid_online)
        }
        // isPix is true only for a non-null, non-empty pix code; cardNumber and brand stay null
        // unless the payment is an OnlineModel.
        return WaitingPixPaymentOrder(
            orderUuid = from.id,
            shortId = from.shortId,
            merchantName = from.merchant.name,
            merchantIcon = from.merchant.logo,
            pixPaymentCode = from.pixPaymentCode.orEmpty(),
            pixPaymentCodeLabel = warningMessage,
            lastStatus = from.lastStatus,
            createdDate = from.createdDate,
            isPix = from.pixPaymentCode.isNullOrEmpty().not(),
            cardNumber = (from.orderPayments.payment as? OnlineModel)?.number,
            brand = extractBrandName((from.orderPayments.payment as? OnlineModel)?.brand?.image),
            isMerchantCo2Enabled = isMerchantCo2Enabled,
            groupId = from.group?.id
        )
    }

    /**
     * Keeps the text before the first dot, so "visa.png" becomes BrandIconUrl("visa"); a null
     * brand gives null.
     */
    private fun extractBrandName(brand: String?): ImageUrlType.BrandIconUrl? {
        return brand?.split(".")?.let { listOfUrl ->
            if (listOfUrl.isNotEmpty()) {
                ImageUrlType.BrandIconUrl(listOfUrl[0])
            } else {
                null
            }
        }
    }
}
