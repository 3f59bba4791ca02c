/*
 * Converts a solved-chat message model into the UI solved-chat message, which holds only the chat
 * status and chat type. Other message types map to null.
 */
package app.chat.mapper

import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.SolvedChatMessageModel

class SolvedChatMessageMapper : ChatMessageMapper {

    /**
     * No id or timestamp reaches the UI message, and the chat argument is ignored.
     */
    override fun map(chat: ChatModel, message: ChatMessageModel): ChatMessage? =
        (message as? SolvedChatMessageModel)?.let { solvedChatMessageModel ->
            ChatMessage.SolvedChatMessage(
                chatStatus = solvedChatMessageModel.chatStatus,
                chatType = solvedChatMessageModel.chatType,
            )
        }
}
