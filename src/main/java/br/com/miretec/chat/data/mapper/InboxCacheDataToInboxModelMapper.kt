/*
 * Rebuilds an InboxModel from its cached form, reversing InboxModelToInboxCacheDataMapper. Type
 * and status come back from their stored strings through the enums' fromString. Epoch-millisecond
 * longs become Date objects. The nested order, recipient and last-message parts are built by
 * private helpers, one per cached part.
 */
package br.com.miretec.chat.data.mapper

import app.core.mapping.Mapper
import br.com.miretec.chat.data.local.InboxCacheData
import br.com.miretec.chat.data.local.InboxLastMessageCacheData
import br.com.miretec.chat.data.local.InboxOrderCacheData
import br.com.miretec.chat.data.local.InboxRecipientCacheData
import br.com.miretec.chat.domain.model.ChatStatus
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.domain.model.InboxLastMessageModel
import br.com.miretec.chat.domain.model.InboxModel
import br.com.miretec.chat.domain.model.InboxOrderModel
import br.com.miretec.chat.domain.model.InboxRecipientModel
import java.util.Date

class InboxCacheDataToInboxModelMapper : Mapper<InboxCacheData, InboxModel> {

    /**
     * The type and status strings were stored as enum names by the reverse mapper, so they must
     * still be accepted by ChatType.fromString and ChatStatus.fromString.
     */
    override fun mapFrom(from: InboxCacheData) =
        InboxModel(
            from.id,
            from.unreadCount,
            ChatType.fromString(from.type),
            ChatStatus.fromString(from.status),
            Date(from.createdAt),
            buildInboxOrderModel(from.order),
            buildInboxRecipientModel(from.recipient),
            buildInboxLastMessageModel(from.lastMessage)
        )

    /**
     * The order creation time is optional: null stays null, and a stored value such as 1000L
     * becomes the Date one second after the epoch.
     */
    private fun buildInboxOrderModel(from: InboxOrderCacheData) =
        InboxOrderModel(
            from.orderId,
            from.orderNumber,
            from.orderCreatedAt?.let { time -> Date(time) },
            from.storeName,
            from.storeLogo,
            from.dishName
        )

    private fun buildInboxRecipientModel(from: InboxRecipientCacheData) =
        InboxRecipientModel(
            from.name,
            from.imageUrl
        )

    /**
     * A chat with no cached last message gives null instead of an empty model, which keeps the
     * field optional in the domain.
     */
    private fun buildInboxLastMessageModel(from: InboxLastMessageCacheData?): InboxLastMessageModel? =
        from?.let { lastMessage ->
            InboxLastMessageModel(
                lastMessage.message,
                Date(lastMessage.messageTimestamp)
            )
        }
}
