/*
 * Produces a FinishChatMessage for a finish-chat domain message and null for any other type.
 */
package app.chat.mapper

import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.FinishChatMessageModel
import chat.R

internal class FinishChatMessageMapper : ChatMessageMapper {

    override fun map(chat: ChatModel, message: ChatMessageModel): ChatMessage? {
        return if (message is FinishChatMessageModel) {
            // The result ignores the message's fields and the chat. It uses fixed string resources
            // for the description and the action title, so every finish message looks the same.
            ChatMessage.FinishChatMessage(
                titleRes = R.string.finish_chat_description,
                buttonTitleRes = R.string.finish_chat_action
            )
        } else {
            null
        }
    }
}
