/*
 * Maps text-type channel messages into text entries, copying the content from the message and
 * setting ownership by comparing the author with the current user. Status goes through the same
 * status mapper the other mappers use, and any other type yields null.
 */
package app.chat.messages

import app.chat.factories.ChatMessageStatusMapper
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.TextMessageModel
import chat.model.ChannelMessageModel
import chat.model.MessageType

class TextMessageMapper(
    private val messageBelongsToCurrentUser: MessageBelongsToCurrentUser,
    private val chatMessageStatusMapper: ChatMessageStatusMapper
) : MessageMapper {

    override fun map(message: ChannelMessageModel): ChatMessageModel? = when (message.type) {
        MessageType.TEXT -> TextMessageModel(
            id = message.id,
            chatId = message.chatId,
            createdAt = message.createdAt,
            status = chatMessageStatusMapper.mapStatus(message.status),
            belongsToCurrentUser = messageBelongsToCurrentUser.isAuthoredBy(message.authorId),
            authorId = message.authorId,
            content = message.content
        )
        else -> null
    }
}
