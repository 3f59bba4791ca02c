/*
 * Maps warning-type channel messages into system entries that carry content, id, chat, time and
 * mapped status but no author or ownership. All other types give null.
 */
package app.chat.messages

import app.chat.factories.ChatMessageStatusMapper
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.SystemMessageModel
import chat.model.ChannelMessageModel
import chat.model.MessageType

class SystemMessageMapper(
    private val chatMessageStatusMapper: ChatMessageStatusMapper
) : MessageMapper {

    override fun map(message: ChannelMessageModel): ChatMessageModel? = when (message.type) {
        MessageType.WARNING -> SystemMessageModel(
            id = message.id,
            chatId = message.chatId,
            createdAt = message.createdAt,
            status = chatMessageStatusMapper.mapStatus(message.status),
            content = message.content
        )
        else -> null
    }

}
