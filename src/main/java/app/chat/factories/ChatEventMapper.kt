/*
 * Translates source chat events into domain events. Channel changes and metadata updates go
 * through the chat mapper, and received messages go through the message mapper.
 */
package app.chat.factories

import app.chat.di.ChatMessageMapper
import app.core.mapping.Mapper
import br.com.miretec.chat.domain.model.ChatEventModel
import chat.model.ChatEventSource

class ChatEventMapper(
    private val chatMapper: ChatMapper,
    private val messageMapper: ChatMessageMapper
): Mapper<ChatEventSource, ChatEventModel?> {

    override fun mapFrom(from: ChatEventSource): ChatEventModel? {
        return when (from) {
            is ChatEventSource.MessageReceived -> {
                // The message mapper may return null, and the whole event then maps to null, so
                // callers must handle a dropped event.
                val message = messageMapper.mapFrom(from.message)
                message?.let {
                    ChatEventModel.MessageReceived(message = it)
                }
            }
            is ChatEventSource.ChatChanged -> ChatEventModel.ChatChanged(chat = chatMapper.mapFrom(from.channel))
            is ChatEventSource.MetadataUpdated -> ChatEventModel.MetadataUpdated(chat = chatMapper.mapFrom(from.channel))
        }
    }

}
