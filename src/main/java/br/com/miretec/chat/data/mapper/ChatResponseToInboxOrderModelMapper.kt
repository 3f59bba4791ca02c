/*
 * Extracts the order details shown in the inbox from a ChatResponse. A missing order number
 * becomes an empty string.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.model.response.ChatResponse
import br.com.miretec.chat.domain.model.InboxOrderModel
import java.util.Date
import app.core.mapping.Mapper

private const val TO_MILLISECONDS_OPERATOR = 1000L

class ChatResponseToInboxOrderModelMapper : Mapper<ChatResponse, InboxOrderModel> {
    override fun mapFrom(from: ChatResponse): InboxOrderModel {
        return InboxOrderModel(
            orderId = from.orderUuid,
            orderNumber = from.orderNumber.orEmpty(),
            orderCreatedAt = getOrderCreatedAt(dateInSeconds = from.orderCreatedAt),
            storeName = from.restaurantName,
            storeLogo = from.merchantLogo,
            dishName = from.dishName
        )
    }

    /**
     * A null, zero or negative order timestamp yields no date. A positive one is taken as seconds
     * and converted to milliseconds, so 5 gives Date(5000).
     */
    private fun getOrderCreatedAt(dateInSeconds: Long?): Date? {
        return dateInSeconds?.takeIf { it > 0 }
            ?.let { Date(it * TO_MILLISECONDS_OPERATOR) }
    }
}
