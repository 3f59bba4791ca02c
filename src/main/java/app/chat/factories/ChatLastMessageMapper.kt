/*
 * Gathers the channel's last message text, its timestamp and its type into one model, translating
 * the type through the message type mapper.
 */
package app.chat.factories

import app.core.mapping.Mapper
import br.com.miretec.chat.domain.model.ChatLastMessageModel
import chat.model.ChannelModel

class ChatLastMessageMapper(
    private val messageTypeMapper: ChatMessageTypeMapper
): Mapper<ChannelModel, ChatLastMessageModel> {

    override fun mapFrom(from: ChannelModel) =
        ChatLastMessageModel(
            message = from.lastMessage,
            messageType = messageTypeMapper.mapFrom(from = from.lastMessageType),
            messageTimestamp = from.lastMessageTimestamp
        )
}
