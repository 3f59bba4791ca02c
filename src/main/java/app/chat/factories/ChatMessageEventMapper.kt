/*
 * Maps channel events into chat message events. A data change becomes a chat model carrying its
 * messages, an empty event signals a huge gap and a none event signals deletion.
 */
package app.chat.factories

import app.chat.di.ChatMessageMapper
import app.core.mapping.Mapper
import br.com.miretec.chat.domain.model.ChatMessageEvent
import br.com.miretec.chat.domain.model.ChatModel
import chat.model.ChannelEvent

class ChatMessageEventMapper(
    private val chatMapper: ChatMapper,
    private val messageMapper: ChatMessageMapper
) : Mapper<ChannelEvent, ChatMessageEvent> {

    /**
     * mapNotNull drops any message the message mapper turns into null, so the model can hold fewer
     * messages than the event. For example, three messages with one unmappable give two.
     */
    private fun buildChatModel(from: ChannelEvent.OnDataChanged): ChatModel {
        return chatMapper.mapFrom(from = from.channel).copy(
            messages = from.messages.mapNotNull { message ->
                messageMapper.mapFrom(from = message)
            },
        )
    }

    override fun mapFrom(from: ChannelEvent): ChatMessageEvent {
        return when (from) {
            is ChannelEvent.OnDataChanged -> ChatMessageEvent.OnDataChanged(
                chat = buildChatModel(from)
            )
            is ChannelEvent.ChannelEventEmpty -> ChatMessageEvent.OnHugeGapDetected
            is ChannelEvent.ChannelEventNone -> ChatMessageEvent.OnChatDeleted
        }
    }
}
