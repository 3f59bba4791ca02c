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
        // Only a declined order gets the message containing its short id; every other status gets
        // the online-payment text.
        val warningMessage = if (from.lastStatus == OrderStatus.DECLINED) {
            context.getString(
                ResourceIds.order_declined,
                from.shortId
            )
        } else {
            context.getString(ResourceIds.paid_online)
        }
        return WaitingPixPaymentOrder(
            id = from.id,
            shortId = from.shortId,
            merchantName = from.merchant.name,
            merchantLogo = from.merchant.logo,
            pixPaymentCodeText = from.pixPaymentCode.orEmpty(),
            warningMessage = warningMessage,
            orderStatus = from.lastStatus,
            placedAt = from.createdDate,
            isExpressOrder = from.pixPaymentCode.isNullOrEmpty().not(),
            cardNumber = (from.orderPayments.payment as? OnlineModel)?.number,
            cardBrand = extractBrandName((from.orderPayments.payment as? OnlineModel)?.brand?.image),
            isMerchantCo2Enabled = isMerchantCo2Enabled,
            merchantId = from.group?.id
        )
    }

    /**
     * Keeps the text before the first dot; for example "visa.png" gives "visa". split always
     * returns at least one element, so a non-null brand never gives null here.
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
