/*
 * Turns each inbox row into one InboxChat item, one-to-one and in input order. The row's photo,
 * logo, restaurant name, order uuid and creation date are not carried over.
 */
package analytics.factory

import app.core.mapping.Mapper
import inbox.ChatInboxItem
import inbox.ChatInboxUiModel
import inbox.ChatUiModel

internal class InboxItemsMapper : Mapper<List<ChatInboxUiModel>, List<ChatInboxItem>> {

    override fun mapFrom(from: List<ChatInboxUiModel>): List<ChatInboxItem> {
        // An empty input gives an empty list, and no header item is added here.
        return from.map {
            val chatUiModel = ChatUiModel(
                orderNumber = it.orderNumber,
                chatId = it.chatId,
                subject = it.subject,
                dishName = it.dishName,
                lastMessage = it.lastMessage,
                recipientName = it.recipientName,
                unreadCount = it.unreadCount,
                time = it.time,
                orderShortId = it.orderShortId,
                type = it.type
            )
            ChatInboxItem.InboxChat(chatUiModel)
        }
    }
}
