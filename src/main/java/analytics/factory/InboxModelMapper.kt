/*
 * Flattens a domain InboxModel, with its order, last message and recipient, into the flat row that
 * the inbox mappers read.
 */
package analytics.factory

import app.core.mapping.Mapper
import br.com.miretec.chat.domain.model.InboxModel
import inbox.ChatInboxUiModel

internal class InboxModelMapper : Mapper<InboxModel, ChatInboxUiModel> {

    /**
     * Both orderUuid and orderNumber come from order.orderId, while the full order.orderNumber
     * becomes subject. A null lastMessage leaves time and lastMessage null.
     */
    override fun mapFrom(from: InboxModel): ChatInboxUiModel = ChatInboxUiModel(
        chatId = from.id,
        unreadCount = from.unreadCount,
        orderUuid = from.order.orderId,
        orderNumber = from.order.orderId,
        time = from.lastMessage?.messageTimestamp,
        orderCreatedAt = from.order.orderCreatedAt,
        restaurantLogo = from.order.storeLogo,
        restaurantName = from.order.storeName,
        dishName = from.order.dishName,
        orderShortId = from.order.orderNumber.takeLast(SHORT_ID_LENGTH),
        subject = from.order.orderNumber,
        lastMessage = from.lastMessage?.message,
        type = from.type,
        recipientPhotoUrl = from.recipient.imageUrl,
        recipientName = from.recipient.name
    )

    companion object {
        // The short id is the last four characters of the order number, so "123456789" gives
        // "6789". takeLast returns the whole string when it is shorter than four.
        private const val SHORT_ID_LENGTH = 4
    }
}
