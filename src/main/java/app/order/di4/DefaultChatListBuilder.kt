/*
 * Builds the displayed chat list in three passes. Each message from the append step is mapped by
 * the first mapper that accepts it. The mapped messages then go to the grouper, which sees the
 * previously presented items. Finally each grouped message is converted to a view item, with a
 * date header placed before it when needed.
 */
package app.order.di4

import app.chat.mapper.ChatMessageMapper
import app.chat.mapper.ChatMessageUiMapper
import app.chat.messages.AppendChatMessages
import app.date.isAfterDay
import app.date.orNow
import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.ChatModel
import chat.ui.model.ChatViewItem

class DefaultChatListBuilder(
    private val messageUiModelMappers: Set<@JvmSuppressWildcards ChatMessageMapper>,
    private val appendTemporaryMessages: AppendChatMessages,
    private val chatViewGroupMediaItemsFactory: MessageGrouper,
    private val chatMessagesToViewMapper: ChatMessageUiMapper
) : ChatListBuilder {

    // A header is added for the first message and whenever a new day starts
    private fun createDateHeader(
        lastMessage: ChatMessage?,
        message: ChatMessage
    ): ChatViewItem.DateViewItem? {
        // Messages without a timestamp never get a header, and they still become the last message
        // for the next comparison.
        val createdAt = message.createdAt ?: return null

        return when {
            // When there is no previous message, or it has no timestamp, the day check compares
            // against the value orNow supplies.
            createdAt.isAfterDay(lastMessage?.createdAt.orNow()) -> ChatViewItem.DateViewItem(createdAt)
            // Covers the first message when it falls on the fallback day, so the list still opens
            // with a header.
            lastMessage == null -> ChatViewItem.DateViewItem(createdAt)
            else -> null
        }
    }

    override fun buildMessages(
        chat: ChatModel,
        previousList: List<ChatViewItem>
    ): List<ChatViewItem> {

        val builder = mutableListOf<ChatViewItem>()
        val chatViewGroupItemList = mutableListOf<ChatMessage>()
        var lastMessage: ChatMessage? = null

        // The mapping below works on this appended result, not on the chat's own message list.
        val appendedMessages = appendTemporaryMessages.append(chat)

        // Mappers are tried lazily in the set's iteration order, so those after the first non-null
        // result are never called. Messages no mapper accepts are dropped from the list.
        appendedMessages.forEach { message ->
            messageUiModelMappers.asSequence().map { it.map(chat, message) }.firstOrNull { it != null }
                ?.run { chatViewGroupItemList.add(this) }
        }

        val mediaItems = chatViewGroupMediaItemsFactory.groupMessages(
            messages = chatViewGroupItemList,
            previousPresentedMessages = previousList
        )

        // Headers are decided on grouped items, so a merged album is dated by its own createdAt
        // and not by that of each image.
        mediaItems.forEach { message ->
            createDateHeader(lastMessage, message)?.let { builder.add(it) }
            builder.add(chatMessagesToViewMapper.mapFrom(message))
            // Updated only after the header check, so each message is compared with the item
            // placed just before it.
            lastMessage = message
        }

        return builder
    }
}
