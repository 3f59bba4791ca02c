/*
 * Maps a safety chat message model to the UI safety message by copying its creation time, content
 * and link, and returns null for any other message type.
 */
package app.chat.mapper

import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.SafetyMessageModel

class SafetyMessageMapper : ChatMessageMapper {

    /**
     * No id is carried over to the UI message, and the chat parameter is unused.
     */
    override fun map(chat: ChatModel, message: ChatMessageModel): ChatMessage? =
        (message as? SafetyMessageModel)?.let { safetyMessageModel ->
            ChatMessage.SafetyMessage(
                createdAt = safetyMessageModel.createdAt,
                content = safetyMessageModel.content,
                link = safetyMessageModel.link
            )
        }
}
