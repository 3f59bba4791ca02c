/*
 * Maps an evaluation domain message into a ChatEvaluationMessage that carries its evaluated and
 * closed flags and its timestamp. Any other message type maps to null.
 */
package app.chat.mapper

import br.com.miretec.chat.domain.model.ChatEvaluationMessageModel
import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel

class ChatEvaluationMessageMapper() : ChatMessageMapper {
    override fun map(chat: ChatModel, message: ChatMessageModel): ChatMessage? {
        val chatEvaluationMessageModel = message as? ChatEvaluationMessageModel
        return chatEvaluationMessageModel?.let {
            // No id is copied, unlike the text, image and button-group mappers.
            ChatMessage.ChatEvaluationMessage(
                isChatEvaluated = it.isChatEvaluated,
                isChatClosed = it.isChatClosed,
                createdAt = it.createdAt
            )
        }
    }
}
