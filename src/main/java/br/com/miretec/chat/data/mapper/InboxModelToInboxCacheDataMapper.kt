/*
 * Flattens an InboxModel into cache data that is easy to store. Enums are saved by name and Dates
 * as epoch milliseconds through time. The nested parts go through private helpers.
 * InboxCacheDataToInboxModelMapper reads this layout back, so the two must change together.
 */
package br.com.miretec.chat.data.mapper

import app.core.mapping.Mapper
import br.com.miretec.chat.data.local.InboxCacheData
import br.com.miretec.chat.data.local.InboxLastMessageCacheData
import br.com.miretec.chat.data.local.InboxOrderCacheData
import br.com.miretec.chat.data.local.InboxRecipientCacheData
import br.com.miretec.chat.domain.model.InboxLastMessageModel
import br.com.miretec.chat.domain.model.InboxModel
import br.com.miretec.chat.domain.model.InboxOrderModel
import br.com.miretec.chat.domain.model.InboxRecipientModel

class InboxModelToInboxCacheDataMapper : Mapper<InboxModel, InboxCacheData> {

    /**
     * The stored type.name and status.name strings are read back through fromString. Renaming an
     * enum constant would make rows that are already cached fail to match.
     */
    override fun mapFrom(from: InboxModel) =
        InboxCacheData(
            from.id,
            from.unreadCount,
            from.type.name,
            from.status.name,
            from.createdAt.time,
            buildInboxOrderCacheData(from.order),
            buildInboxRecipientCacheData(from.recipient),
            buildInboxLastMessageCacheData(from.lastMessage)
        )

    /**
     * A null orderCreatedAt is stored as null. Otherwise its epoch milliseconds are stored, which
     * the reverse mapper turns back into a Date.
     */
    private fun buildInboxOrderCacheData(from: InboxOrderModel) =
        InboxOrderCacheData(
            from.orderId,
            from.orderNumber,
            from.orderCreatedAt?.time,
            from.storeName,
            from.storeLogo,
            from.dishName
        )

    /**
     * The recipient name and image URL are copied as they are.
     */
    private fun buildInboxRecipientCacheData(from: InboxRecipientModel) =
        InboxRecipientCacheData(
            from.name,
            from.imageUrl
        )

    /**
     * A chat without a last message is cached with null here, matching the null check in the
     * reverse mapper.
     */
    private fun buildInboxLastMessageCacheData(from: InboxLastMessageModel?): InboxLastMessageCacheData? =
        from?.let { lastMessage ->
            InboxLastMessageCacheData(
                lastMessage.message,
                lastMessage.messageTimestamp.time
            )
        }
}
