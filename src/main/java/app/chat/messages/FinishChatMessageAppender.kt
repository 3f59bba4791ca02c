/*
 * Appends a single finish entry after a chat's messages when the injected rule says it should be
 * shown. The entry is stamped with the chat's last update time and a sent status; otherwise the
 * list is returned as is.
 */
package app.chat.messages

import app.chat.factory.ShouldShowFinishChatMessage
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatMessageStatus
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.FinishChatMessageModel

class FinishChatMessageAppender(
    private val showFinishChatMessage: ShouldShowFinishChatMessage
) : AppendFinishChatMessages {

    private fun createFinishMessage(chat: ChatModel) =
        FinishChatMessageModel(
            id = "",
            chatId = chat.id,
            createdAt = chat.updatedAt,
            status = ChatMessageStatus.SENT
        )

    override fun append(chat: ChatModel): List<ChatMessageModel> = if (showFinishChatMessage.shouldShow(chat)) {
        chat.messages + createFinishMessage(chat)
    } else {
        chat.messages
    }
}
